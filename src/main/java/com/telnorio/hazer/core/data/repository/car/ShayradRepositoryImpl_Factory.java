/*
 * Supplies ShayradRepositoryImpl instances to Dagger from a ShayradWebService provider and a
 * DataStoreHelper provider. The constructor and create only store the two providers. Get resolves
 * each once, service first and then helper, and passes them to newInstance, which calls the
 * repository constructor directly, so every get returns a separate repository object.
 */
package com.telnorio.hazer.core.data.repository.car;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.ShayradWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShayradRepositoryImpl_Factory implements Factory<ShayradRepositoryImpl> {
  private final Provider<ShayradWebService> shayradWebServiceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ShayradRepositoryImpl_Factory(Provider<ShayradWebService> shayradWebServiceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.shayradWebServiceProvider = shayradWebServiceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ShayradRepositoryImpl get() {
    // Whether this helper instance is shared with other repositories depends on how
    // DataStoreHelper is bound elsewhere in the graph.
    return newInstance(shayradWebServiceProvider.get(), dataStoreHelperProvider.get());
  }

  public static ShayradRepositoryImpl_Factory create(
      Provider<ShayradWebService> shayradWebServiceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ShayradRepositoryImpl_Factory(shayradWebServiceProvider, dataStoreHelperProvider);
  }

  public static ShayradRepositoryImpl newInstance(ShayradWebService shayradWebService,
      DataStoreHelper dataStoreHelper) {
    return new ShayradRepositoryImpl(shayradWebService, dataStoreHelper);
  }
}
