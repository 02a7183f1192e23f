/*
 * Builds VehicleInfoViewModel instances for Dagger from a provider of CarPriceUseCase. create
 * wraps the provider, and get resolves it and hands the use case to newInstance, which calls the
 * constructor.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInfoViewModel_Factory implements Factory<VehicleInfoViewModel> {
  private final Provider<CarPriceUseCase> carPriceUseCaseProvider;

  public VehicleInfoViewModel_Factory(Provider<CarPriceUseCase> carPriceUseCaseProvider) {
    this.carPriceUseCaseProvider = carPriceUseCaseProvider;
  }

  @Override
  public VehicleInfoViewModel get() {
    // Each call resolves the provider again and constructs a fresh view model; no instance is
    // cached here.
    return newInstance(carPriceUseCaseProvider.get());
  }

  public static VehicleInfoViewModel_Factory create(Provider<CarPriceUseCase> carPriceUseCaseProvider) {
    return new VehicleInfoViewModel_Factory(carPriceUseCaseProvider);
  }

  public static VehicleInfoViewModel newInstance(CarPriceUseCase carPriceUseCase) {
    return new VehicleInfoViewModel(carPriceUseCase);
  }
}
