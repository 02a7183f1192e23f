/*
 * Supplies PassAuthRepositoryImpl objects to Dagger from a single PassAuthWebService provider.
 * create stores the provider, and get() resolves it per call before constructing through
 * newInstance, so every get() produces a new repository.
 */
package com.telnorio.hazer.core.data.repository.setting;

import com.telnorio.hazer.core.data.source.remote.webService.PassAuthWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassAuthRepositoryImpl_Factory implements Factory<PassAuthRepositoryImpl> {
  private final Provider<PassAuthWebService> serviceProvider;

  public PassAuthRepositoryImpl_Factory(Provider<PassAuthWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PassAuthRepositoryImpl get() {
    // The provider is read on each call instead of once, keeping resolution of the service lazy.
    return newInstance(serviceProvider.get());
  }

  public static PassAuthRepositoryImpl_Factory create(
      Provider<PassAuthWebService> serviceProvider) {
    return new PassAuthRepositoryImpl_Factory(serviceProvider);
  }

  public static PassAuthRepositoryImpl newInstance(PassAuthWebService service) {
    return new PassAuthRepositoryImpl(service);
  }
}
