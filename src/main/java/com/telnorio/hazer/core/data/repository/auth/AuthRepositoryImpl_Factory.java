/*
 * Dagger factory that builds an AuthRepositoryImpl from an AuthWebService and a DataStoreHelper,
 * each supplied by its own provider. create stores the providers without resolving them. get reads
 * the web service first and the helper second, then passes both to newInstance, which calls the
 * constructor, so each call to get yields a new repository.
 */
package com.telnorio.hazer.core.data.repository.auth;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthWebService> serviceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(serviceProvider.get(), dataStoreHelperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthWebService> serviceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new AuthRepositoryImpl_Factory(serviceProvider, dataStoreHelperProvider);
  }

  /**
   * The argument order follows the constructor: web service first, then DataStoreHelper.
   */
  public static AuthRepositoryImpl newInstance(AuthWebService service,
      DataStoreHelper dataStoreHelper) {
    return new AuthRepositoryImpl(service, dataStoreHelper);
  }
}
