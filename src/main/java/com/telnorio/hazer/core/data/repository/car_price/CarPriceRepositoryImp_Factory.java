/*
 * Supplies CarPriceRepositoryImp instances to Dagger from a CarPriceWebService provider, deferring
 * the service lookup until get runs, so creating the factory does not touch the service.
 */
package com.telnorio.hazer.core.data.repository.car_price;

import com.telnorio.hazer.core.data.source.remote.webService.CarPriceWebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarPriceRepositoryImp_Factory implements Factory<CarPriceRepositoryImp> {
  private final javax.inject.Provider<CarPriceWebService> webServiceProvider;

  public CarPriceRepositoryImp_Factory(
      javax.inject.Provider<CarPriceWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CarPriceRepositoryImp get() {
    // Builds one new repository per call, wrapping whatever service the provider returns.
    return newInstance(webServiceProvider.get());
  }

  public static CarPriceRepositoryImp_Factory create(
      javax.inject.Provider<CarPriceWebService> webServiceProvider) {
    return new CarPriceRepositoryImp_Factory(webServiceProvider);
  }

  // Builds the repository directly for callers that already hold a CarPriceWebService.
  public static CarPriceRepositoryImp newInstance(CarPriceWebService webService) {
    return new CarPriceRepositoryImp(webService);
  }
}
