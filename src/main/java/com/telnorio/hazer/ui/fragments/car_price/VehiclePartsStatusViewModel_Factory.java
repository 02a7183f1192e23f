/*
 * Builds VehiclePartsStatusViewModel instances for Dagger from a CarPriceUseCase provider. create
 * and the constructor only store the provider, and the work happens when get is called.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePartsStatusViewModel_Factory implements Factory<VehiclePartsStatusViewModel> {
  private final Provider<CarPriceUseCase> carPriceUseCaseProvider;

  public VehiclePartsStatusViewModel_Factory(Provider<CarPriceUseCase> carPriceUseCaseProvider) {
    this.carPriceUseCaseProvider = carPriceUseCaseProvider;
  }

  @Override
  public VehiclePartsStatusViewModel get() {
    // The use case is fetched from the provider at this point, not at construction, and each call
    // yields a new view model.
    return newInstance(carPriceUseCaseProvider.get());
  }

  public static VehiclePartsStatusViewModel_Factory create(
      Provider<CarPriceUseCase> carPriceUseCaseProvider) {
    return new VehiclePartsStatusViewModel_Factory(carPriceUseCaseProvider);
  }

  public static VehiclePartsStatusViewModel newInstance(CarPriceUseCase carPriceUseCase) {
    return new VehiclePartsStatusViewModel(carPriceUseCase);
  }
}
