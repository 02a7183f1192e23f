/*
 * Supplies ShowAppIntroRepositoryImpl objects to Dagger. The only dependency is a DataStoreHelper,
 * and no web service is involved. create stores the helper's provider. Each get() resolves the
 * helper and constructs a new repository through newInstance, with nothing cached between calls.
 */
package com.telnorio.hazer.core.data.repository.shared;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowAppIntroRepositoryImpl_Factory implements Factory<ShowAppIntroRepositoryImpl> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public ShowAppIntroRepositoryImpl_Factory(Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public ShowAppIntroRepositoryImpl get() {
    // The helper is fetched at request time, so a provider binding the helper as a singleton
    // shares it across repositories.
    return newInstance(dataStoreHelperProvider.get());
  }

  public static ShowAppIntroRepositoryImpl_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new ShowAppIntroRepositoryImpl_Factory(dataStoreHelperProvider);
  }

  public static ShowAppIntroRepositoryImpl newInstance(DataStoreHelper dataStoreHelper) {
    return new ShowAppIntroRepositoryImpl(dataStoreHelper);
  }
}
