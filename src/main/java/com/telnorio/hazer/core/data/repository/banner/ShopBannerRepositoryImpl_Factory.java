/*
 * Supplies ShopBannerRepositoryImpl instances to Dagger, built on a BannerRepository taken from a
 * provider. The shop banner repository therefore depends on the banner repository interface, not
 * directly on a web service.
 */
package com.telnorio.hazer.core.data.repository.banner;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopBannerRepositoryImpl_Factory implements Factory<ShopBannerRepositoryImpl> {
  private final javax.inject.Provider<BannerRepository> bannerRepositoryProvider;

  public ShopBannerRepositoryImpl_Factory(
      javax.inject.Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public ShopBannerRepositoryImpl get() {
    return newInstance(bannerRepositoryProvider.get());
  }

  public static ShopBannerRepositoryImpl_Factory create(
      javax.inject.Provider<BannerRepository> bannerRepositoryProvider) {
    return new ShopBannerRepositoryImpl_Factory(bannerRepositoryProvider);
  }

  // Takes the interface type, so any BannerRepository binding can be passed in.
  public static ShopBannerRepositoryImpl newInstance(BannerRepository bannerRepository) {
    return new ShopBannerRepositoryImpl(bannerRepository);
  }
}
