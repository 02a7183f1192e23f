/*
 * Supplies ThirdPartyRepositoryImpl objects to Dagger from one ThirdPartyWebService provider.
 * create wraps the provider. get() resolves the service on each call and forwards it to
 * newInstance, which calls the constructor, so repeated get() calls never return the same
 * repository.
 */
package com.telnorio.hazer.core.data.repository.thirdParty;

import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdPartyRepositoryImpl_Factory implements Factory<ThirdPartyRepositoryImpl> {
  private final Provider<ThirdPartyWebService> serviceProvider;

  public ThirdPartyRepositoryImpl_Factory(Provider<ThirdPartyWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThirdPartyRepositoryImpl get() {
    // Resolution happens here, once per request, rather than when the factory is created.
    return newInstance(serviceProvider.get());
  }

  public static ThirdPartyRepositoryImpl_Factory create(
      Provider<ThirdPartyWebService> serviceProvider) {
    return new ThirdPartyRepositoryImpl_Factory(serviceProvider);
  }

  public static ThirdPartyRepositoryImpl newInstance(ThirdPartyWebService service) {
    return new ThirdPartyRepositoryImpl(service);
  }
}
