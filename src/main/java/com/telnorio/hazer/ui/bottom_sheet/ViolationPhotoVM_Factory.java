/*
 * Produces ViolationPhotoVM instances: create() keeps a CarViolationUseCase provider, and each
 * get() resolves it once and calls newInstance(), which invokes the constructor. Whether the use
 * case is shared across view models depends on the provider's scope, not on this class.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.car.CarViolationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationPhotoVM_Factory implements Factory<ViolationPhotoVM> {
  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  public ViolationPhotoVM_Factory(Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
  }

  @Override
  public ViolationPhotoVM get() {
    return newInstance(carViolationUseCaseProvider.get());
  }

  public static ViolationPhotoVM_Factory create(
      Provider<CarViolationUseCase> carViolationUseCaseProvider) {
    return new ViolationPhotoVM_Factory(carViolationUseCaseProvider);
  }

  public static ViolationPhotoVM newInstance(CarViolationUseCase carViolationUseCase) {
    return new ViolationPhotoVM(carViolationUseCase);
  }
}
