/*
 * Supplies SessionRepositoryImpl objects to Dagger by combining a SessionWebService provider with
 * a DataStoreHelper provider. create stores both providers. get() resolves both on every call and
 * passes them to newInstance, which invokes the constructor with service first and helper second.
 * No repository is retained, so each request yields a separate instance.
 */
package com.telnorio.hazer.core.data.repository.session;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.SessionWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionWebService> serviceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public SessionRepositoryImpl_Factory(Provider<SessionWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Both providers are read afresh on each call. Whether they hand back shared or new objects
    // depends on how they were bound, not on this factory.
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<SessionWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new SessionRepositoryImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  public static SessionRepositoryImpl newInstance(SessionWebService service,
      DataStoreHelper dataStoreHelper) {
    return new SessionRepositoryImpl(service, dataStoreHelper);
  }
}
