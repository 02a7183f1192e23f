/*
 * Supplies PlateRepositoryImp instances to Dagger from a DataStoreHelper provider and a
 * CarWebService provider, resolving both only inside get and building a new repository on each
 * call.
 */
package com.telnorio.hazer.core.data.repository.car;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlateRepositoryImp_Factory implements Factory<PlateRepositoryImp> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<CarWebService> serviceProvider;

  public PlateRepositoryImp_Factory(Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<CarWebService> serviceProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlateRepositoryImp get() {
    // Unlike the violation factory, the helper comes before the service here, mirroring
    // PlateRepositoryImp's constructor; swapping them would not compile because the two types
    // differ.
    return newInstance(dataStoreHelperProvider.get(), serviceProvider.get());
  }

  public static PlateRepositoryImp_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<CarWebService> serviceProvider) {
    return new PlateRepositoryImp_Factory(dataStoreHelperProvider, serviceProvider);
  }

  // Takes the two dependencies in the same order, helper first and then service.
  public static PlateRepositoryImp newInstance(DataStoreHelper dataStoreHelper,
      CarWebService service) {
    return new PlateRepositoryImp(dataStoreHelper, service);
  }
}
