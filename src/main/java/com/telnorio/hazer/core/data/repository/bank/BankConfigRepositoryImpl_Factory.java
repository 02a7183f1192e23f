/*
 * Builds BankConfigRepositoryImpl objects for Dagger from a DataStoreHelper provider, fetching the
 * helper only when get is called, so creating the factory does no work.
 */
package com.telnorio.hazer.core.data.repository.bank;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankConfigRepositoryImpl_Factory implements Factory<BankConfigRepositoryImpl> {
  private final javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider;

  public BankConfigRepositoryImpl_Factory(
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public BankConfigRepositoryImpl get() {
    // Each call constructs a fresh repository; whether the helper itself is shared depends on how
    // its provider is bound.
    return newInstance(dataStoreHelperProvider.get());
  }

  public static BankConfigRepositoryImpl_Factory create(
      javax.inject.Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new BankConfigRepositoryImpl_Factory(dataStoreHelperProvider);
  }

  public static BankConfigRepositoryImpl newInstance(DataStoreHelper dataStoreHelper) {
    return new BankConfigRepositoryImpl(dataStoreHelper);
  }
}
