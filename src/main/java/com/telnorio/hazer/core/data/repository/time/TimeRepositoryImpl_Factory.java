/*
 * Supplies TimeRepositoryImpl objects to Dagger from a DataStoreHelper provider and a
 * TimeWebService provider. Unlike the profile and session factories, the helper comes first here
 * and the web service second, in the constructor, in create and in newInstance alike. Each get()
 * resolves both providers in that order and builds a new repository through newInstance, so
 * nothing is shared between calls.
 */
package com.telnorio.hazer.core.data.repository.time;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.data.source.remote.webService.TimeWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRepositoryImpl_Factory implements Factory<TimeRepositoryImpl> {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<TimeWebService> timeWebServiceProvider;

  public TimeRepositoryImpl_Factory(Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<TimeWebService> timeWebServiceProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.timeWebServiceProvider = timeWebServiceProvider;
  }

  @Override
  public TimeRepositoryImpl get() {
    // The helper provider is resolved before the web service provider. If the helper's provider
    // throws, the web service is never requested.
    return newInstance(dataStoreHelperProvider.get(), timeWebServiceProvider.get());
  }

  public static TimeRepositoryImpl_Factory create(
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<TimeWebService> timeWebServiceProvider) {
    return new TimeRepositoryImpl_Factory(dataStoreHelperProvider, timeWebServiceProvider);
  }

  public static TimeRepositoryImpl newInstance(DataStoreHelper dataStoreHelper,
      TimeWebService timeWebService) {
    return new TimeRepositoryImpl(dataStoreHelper, timeWebService);
  }
}
