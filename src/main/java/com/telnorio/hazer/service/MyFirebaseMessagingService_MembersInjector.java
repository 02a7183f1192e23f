/*
 * Fills the context and dataStore fields of an already built MyFirebaseMessagingService instead of
 * passing them to a constructor. injectMembers takes one value from each stored provider and hands
 * it to a static setter that assigns the field directly. The static setters can also be called
 * alone when the values are already in hand.
 */
package com.telnorio.hazer.service;

import android.content.Context;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreHelper> dataStoreProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Context> contextProvider,
      Provider<DataStoreHelper> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Context> contextProvider, Provider<DataStoreHelper> dataStoreProvider) {
    return new MyFirebaseMessagingService_MembersInjector(contextProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each provider is asked for a value on every injectMembers call, so whether services share
    // one object depends on how that provider is bound. Context is set before dataStore, but
    // neither setter reads the other field.
    injectContext(instance, contextProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectContext(MyFirebaseMessagingService instance, Context context) {
    instance.context = context;
  }

  public static void injectDataStore(MyFirebaseMessagingService instance, DataStoreHelper dataStore) {
    instance.dataStore = dataStore;
  }
}
