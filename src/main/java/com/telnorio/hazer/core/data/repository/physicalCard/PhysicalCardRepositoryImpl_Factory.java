/*
 * Supplies PhysicalCardRepositoryImpl objects to Dagger's injection graph from one Provider of
 * PhysicalCardWebService. create wraps that provider in a factory. Each get() asks the provider
 * for a web service at that moment and passes it to newInstance, which runs the constructor.
 * Nothing is cached, so every get() builds a new repository.
 */
package com.telnorio.hazer.core.data.repository.physicalCard;

import com.telnorio.hazer.core.data.source.remote.webService.PhysicalCardWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhysicalCardRepositoryImpl_Factory implements Factory<PhysicalCardRepositoryImpl> {
  private final Provider<PhysicalCardWebService> physicalCardWebServiceProvider;

  public PhysicalCardRepositoryImpl_Factory(
      Provider<PhysicalCardWebService> physicalCardWebServiceProvider) {
    this.physicalCardWebServiceProvider = physicalCardWebServiceProvider;
  }

  @Override
  public PhysicalCardRepositoryImpl get() {
    // The provider is consulted here rather than in the constructor, so the web service is
    // resolved only when a repository is requested.
    return newInstance(physicalCardWebServiceProvider.get());
  }

  public static PhysicalCardRepositoryImpl_Factory create(
      Provider<PhysicalCardWebService> physicalCardWebServiceProvider) {
    return new PhysicalCardRepositoryImpl_Factory(physicalCardWebServiceProvider);
  }

  public static PhysicalCardRepositoryImpl newInstance(
      PhysicalCardWebService physicalCardWebService) {
    return new PhysicalCardRepositoryImpl(physicalCardWebService);
  }
}
