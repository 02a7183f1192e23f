/*
 * Supplies ProfileRepositoryImpl objects to Dagger from two providers, one for ProfileWebService
 * and one for DataStoreHelper. On each call, get() resolves both providers and hands the results
 * to newInstance, which forwards them to the constructor. The factory keeps no instance, so every
 * get() returns a fresh repository. newInstance also lets callers that already hold both
 * dependencies build one directly.
 */
package com.telnorio.hazer.core.data.repository.profile;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.ProfileWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileWebService> serviceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The arguments go in constructor order, web service first and then the data store helper; a
    // swapped order would not compile because the types differ.
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ProfileWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ProfileRepositoryImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileWebService service,
      DataStoreHelper dataStoreHelper) {
    return new ProfileRepositoryImpl(service, dataStoreHelper);
  }
}
