/*
 * Supplies SplashTimeRepositoryImpl objects to Dagger, built only from a DataStoreHelper. create
 * stores the helper provider. get() resolves that provider every time and hands the helper to
 * newInstance, which constructs a new repository per call.
 */
package com.telnorio.hazer.core.data.repository.time;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashTimeRepositoryImpl_Factory implements Factory<SplashTimeRepositoryImpl> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public SplashTimeRepositoryImpl_Factory(Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public SplashTimeRepositoryImpl get() {
    // A provider failure, such as a missing binding at runtime, surfaces here as an exception from
    // get(), and no repository is created.
    return newInstance(dataStoreHelperProvider.get());
  }

  public static SplashTimeRepositoryImpl_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new SplashTimeRepositoryImpl_Factory(dataStoreHelperProvider);
  }

  public static SplashTimeRepositoryImpl newInstance(DataStoreHelper dataStoreHelper) {
    return new SplashTimeRepositoryImpl(dataStoreHelper);
  }
}
