/*
 * Builds QrShopPDPViewModel instances from a single ConfigSharedUseCase provider. The provider is
 * stored at construction and read only inside get(), which hands the value to newInstance.
 * create() wires the factory, and newInstance() builds the view model from a use case the caller
 * has already resolved.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrShopPDPViewModel_Factory implements Factory<QrShopPDPViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public QrShopPDPViewModel_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public QrShopPDPViewModel get() {
    return newInstance(configSharedUseCaseProvider.get());
  }

  public static QrShopPDPViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new QrShopPDPViewModel_Factory(configSharedUseCaseProvider);
  }

  public static QrShopPDPViewModel newInstance(ConfigSharedUseCase configSharedUseCase) {
    return new QrShopPDPViewModel(configSharedUseCase);
  }
}
