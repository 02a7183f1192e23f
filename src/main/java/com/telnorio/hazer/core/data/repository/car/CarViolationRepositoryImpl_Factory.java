/*
 * Supplies CarViolationRepositoryImpl instances to Dagger, combining a CarWebService with a
 * DataStoreHelper. Both providers are kept until get is called, which fetches each once and hands
 * them to newInstance in that order. The static create method does the same job as calling the
 * constructor.
 */
package com.telnorio.hazer.core.data.repository.car;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarViolationRepositoryImpl_Factory implements Factory<CarViolationRepositoryImpl> {
  private final javax.inject.Provider<CarWebService> serviceProvider;

  private final javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider;

  public CarViolationRepositoryImpl_Factory(
      javax.inject.Provider<CarWebService> serviceProvider,
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public CarViolationRepositoryImpl get() {
    // The service comes first, then the helper, matching the repository constructor's parameter
    // order, and each call produces a new repository.
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static CarViolationRepositoryImpl_Factory create(
      javax.inject.Provider<CarWebService> serviceProvider,
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new CarViolationRepositoryImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  public static CarViolationRepositoryImpl newInstance(CarWebService service,
      DataStoreHelper dataStoreHelper) {
    return new CarViolationRepositoryImpl(service, dataStoreHelper);
  }
}
