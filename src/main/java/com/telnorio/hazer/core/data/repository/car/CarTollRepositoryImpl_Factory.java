/*
 * Supplies CarTollRepositoryImpl instances to Dagger from a CarWebService provider, the same
 * service type that the violation and plate repositories in this package also take.
 */
package com.telnorio.hazer.core.data.repository.car;

import com.telnorio.hazer.core.data.source.remote.webService.CarWebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarTollRepositoryImpl_Factory implements Factory<CarTollRepositoryImpl> {
  private final javax.inject.Provider<CarWebService> serviceProvider;

  public CarTollRepositoryImpl_Factory(javax.inject.Provider<CarWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CarTollRepositoryImpl get() {
    // Nothing is cached: every call constructs a new repository with the service fetched at that
    // moment.
    return newInstance(serviceProvider.get());
  }

  public static CarTollRepositoryImpl_Factory create(
      javax.inject.Provider<CarWebService> serviceProvider) {
    return new CarTollRepositoryImpl_Factory(serviceProvider);
  }

  public static CarTollRepositoryImpl newInstance(CarWebService service) {
    return new CarTollRepositoryImpl(service);
  }
}
