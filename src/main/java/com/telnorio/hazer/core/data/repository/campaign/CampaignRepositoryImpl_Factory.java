/*
 * Supplies CampaignRepositoryImpl instances to Dagger from a CampaignWebService provider, which is
 * stored at construction and queried only when get runs.
 */
package com.telnorio.hazer.core.data.repository.campaign;

import com.telnorio.hazer.core.data.source.remote.webService.CampaignWebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final javax.inject.Provider<CampaignWebService> serviceProvider;

  public CampaignRepositoryImpl_Factory(
      javax.inject.Provider<CampaignWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // Each call builds a separate repository around the service the provider currently returns.
    return newInstance(serviceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      javax.inject.Provider<CampaignWebService> serviceProvider) {
    return new CampaignRepositoryImpl_Factory(serviceProvider);
  }

  // Builds the repository directly when the service is already at hand.
  public static CampaignRepositoryImpl newInstance(CampaignWebService service) {
    return new CampaignRepositoryImpl(service);
  }
}
