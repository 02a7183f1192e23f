/*
 * Supplies TokenRepositoryImpl objects to Dagger from a single TokenWebService provider. get()
 * resolves the provider on each call and constructs a new repository through newInstance, with no
 * caching in between.
 */
package com.telnorio.hazer.core.data.repository.token;

import com.telnorio.hazer.core.data.source.remote.webService.TokenWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<TokenWebService> serviceProvider;

  public TokenRepositoryImpl_Factory(Provider<TokenWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  // The returned factory holds only the provider, and no service is fetched until get() runs.
  public static TokenRepositoryImpl_Factory create(Provider<TokenWebService> serviceProvider) {
    return new TokenRepositoryImpl_Factory(serviceProvider);
  }

  public static TokenRepositoryImpl newInstance(TokenWebService service) {
    return new TokenRepositoryImpl(service);
  }
}
