/*
 * Dagger factory that builds a DataStoreHelper from a preferences DataStore and a CoroutineScope,
 * each supplied by its own provider. create only stores the providers, so nothing is resolved
 * until get is called. get resolves both providers and passes the values to newInstance, which
 * calls the constructor, so each call to get returns a new DataStoreHelper.
 */
package com.telnorio.hazer.core.data.prefrences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreHelper_Factory implements Factory<DataStoreHelper> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DataStoreHelper_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStoreHelper get() {
    // The DataStore provider is read before the scope provider, which matches the constructor's
    // argument order.
    return newInstance(dataStoreProvider.get(), scopeProvider.get());
  }

  public static DataStoreHelper_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreHelper_Factory(dataStoreProvider, scopeProvider);
  }

  public static DataStoreHelper newInstance(DataStore<Preferences> dataStore,
      CoroutineScope scope) {
    return new DataStoreHelper(dataStore, scope);
  }
}
