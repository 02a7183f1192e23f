/*
 * Builds NoInternetBottomSheetViewModel instances for Dagger from a single ConfigSharedUseCase
 * provider. The create method wraps that provider, and get hands the provided value to
 * newInstance, which calls the constructor directly.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetBottomSheetViewModel_Factory implements Factory<NoInternetBottomSheetViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public NoInternetBottomSheetViewModel_Factory(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public NoInternetBottomSheetViewModel get() {
    // The provider is consulted on each call, so every get builds a new view model.
    return newInstance(configSharedUseCaseProvider.get());
  }

  public static NoInternetBottomSheetViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new NoInternetBottomSheetViewModel_Factory(configSharedUseCaseProvider);
  }

  public static NoInternetBottomSheetViewModel newInstance(ConfigSharedUseCase configSharedUseCase) {
    return new NoInternetBottomSheetViewModel(configSharedUseCase);
  }
}
