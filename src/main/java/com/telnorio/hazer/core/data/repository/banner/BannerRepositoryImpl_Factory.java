/*
 * Supplies BannerRepositoryImpl instances to Dagger from a BannerWebService provider, resolving
 * the service only inside get, so creating the factory does no work.
 */
package com.telnorio.hazer.core.data.repository.banner;

import com.telnorio.hazer.core.data.source.remote.webService.BannerWebService;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final javax.inject.Provider<BannerWebService> bannerWebServiceProvider;

  public BannerRepositoryImpl_Factory(
      javax.inject.Provider<BannerWebService> bannerWebServiceProvider) {
    this.bannerWebServiceProvider = bannerWebServiceProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // Builds a new repository on each call, passing in whatever web service the provider returns
    // at that moment.
    return newInstance(bannerWebServiceProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(
      javax.inject.Provider<BannerWebService> bannerWebServiceProvider) {
    return new BannerRepositoryImpl_Factory(bannerWebServiceProvider);
  }

  public static BannerRepositoryImpl newInstance(BannerWebService bannerWebService) {
    return new BannerRepositoryImpl(bannerWebService);
  }
}
