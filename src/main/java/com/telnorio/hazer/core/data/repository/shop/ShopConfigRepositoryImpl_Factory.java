/*
 * Supplies ShopConfigRepositoryImpl objects to Dagger, built solely from a DataStoreHelper; no
 * remote web service is injected. create keeps the helper provider. Every get() resolves it and
 * calls newInstance, which constructs and returns a fresh repository.
 */
package com.telnorio.hazer.core.data.repository.shop;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopConfigRepositoryImpl_Factory implements Factory<ShopConfigRepositoryImpl> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ShopConfigRepositoryImpl_Factory(Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ShopConfigRepositoryImpl get() {
    return newInstance(dataStoreHelperProvider.get());
  }

  public static ShopConfigRepositoryImpl_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ShopConfigRepositoryImpl_Factory(dataStoreHelperProvider);
  }

  // This entry point skips the provider entirely, so callers that already hold a helper can
  // construct the repository directly.
  public static ShopConfigRepositoryImpl newInstance(DataStoreHelper dataStoreHelper) {
    return new ShopConfigRepositoryImpl(dataStoreHelper);
  }
}
