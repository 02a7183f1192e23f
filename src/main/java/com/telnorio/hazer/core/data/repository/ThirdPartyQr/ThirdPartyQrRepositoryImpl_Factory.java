/*
 * Dagger factory that builds a ThirdPartyQrRepositoryImpl from a ThirdPartyQrWebService provider.
 * create stores the provider without calling it. Each call to get resolves the service and passes
 * it to newInstance, which calls the constructor, so every call returns a new repository.
 */
package com.telnorio.hazer.core.data.repository.ThirdPartyQr;

import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyQrWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyQrRepositoryImpl_Factory implements Factory<ThirdPartyQrRepositoryImpl> {
  private final Provider<ThirdPartyQrWebService> serviceProvider;

  public ThirdPartyQrRepositoryImpl_Factory(
      Provider<ThirdPartyQrWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThirdPartyQrRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ThirdPartyQrRepositoryImpl_Factory create(
      Provider<ThirdPartyQrWebService> serviceProvider) {
    return new ThirdPartyQrRepositoryImpl_Factory(serviceProvider);
  }

  public static ThirdPartyQrRepositoryImpl newInstance(ThirdPartyQrWebService service) {
    return new ThirdPartyQrRepositoryImpl(service);
  }
}
