/*
 * Builds PlateSignBottomSheetVM instances for Dagger from one PlateUseCase provider. The get
 * method resolves the provider and passes the value to newInstance, the only constructor call.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.car.PlateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlateSignBottomSheetVM_Factory implements Factory<PlateSignBottomSheetVM> {
  private final Provider<PlateUseCase> plateUseCaseProvider;

  public PlateSignBottomSheetVM_Factory(Provider<PlateUseCase> plateUseCaseProvider) {
    this.plateUseCaseProvider = plateUseCaseProvider;
  }

  @Override
  public PlateSignBottomSheetVM get() {
    // The provider is called on every get, so each call builds a new view model around whatever
    // use case the provider returns.
    return newInstance(plateUseCaseProvider.get());
  }

  public static PlateSignBottomSheetVM_Factory create(Provider<PlateUseCase> plateUseCaseProvider) {
    return new PlateSignBottomSheetVM_Factory(plateUseCaseProvider);
  }

  public static PlateSignBottomSheetVM newInstance(PlateUseCase plateUseCase) {
    return new PlateSignBottomSheetVM(plateUseCase);
  }
}
