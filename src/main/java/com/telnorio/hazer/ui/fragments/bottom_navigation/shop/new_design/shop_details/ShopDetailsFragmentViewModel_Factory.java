/*
 * Builds ShopDetailsFragmentViewModel instances from four providers: the shop details use case,
 * the wallet balance use case, the local shop config use case and the shared configuration use
 * case. The constructor and create only store them. get asks each provider once, in that order,
 * and hands the results to newInstance, so every get returns a new view model.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.new_shop.label.ShopDetailsUseCase;
import com.telnorio.hazer.core.domain.shop.GetLocalShopConfigUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailsFragmentViewModel_Factory implements Factory<ShopDetailsFragmentViewModel> {
  private final Provider<ShopDetailsUseCase> shopDetailsUseCaseProvider;

  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<GetLocalShopConfigUseCase> getLocalShopConfigUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public ShopDetailsFragmentViewModel_Factory(
      Provider<ShopDetailsUseCase> shopDetailsUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<GetLocalShopConfigUseCase> getLocalShopConfigUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.shopDetailsUseCaseProvider = shopDetailsUseCaseProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.getLocalShopConfigUseCaseProvider = getLocalShopConfigUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public ShopDetailsFragmentViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are not
    // asked and no view model is made.
    return newInstance(shopDetailsUseCaseProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), getLocalShopConfigUseCaseProvider.get(), configSharedUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor. All four provider types differ, so the compiler rejects
   * arguments given in the wrong order.
   */
  public static ShopDetailsFragmentViewModel_Factory create(
      Provider<ShopDetailsUseCase> shopDetailsUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<GetLocalShopConfigUseCase> getLocalShopConfigUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new ShopDetailsFragmentViewModel_Factory(shopDetailsUseCaseProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, getLocalShopConfigUseCaseProvider, configSharedUseCaseProvider);
  }

  /**
   * Builds a view model straight from dependencies the caller already holds, without going through
   * the providers.
   */
  public static ShopDetailsFragmentViewModel newInstance(ShopDetailsUseCase shopDetailsUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      GetLocalShopConfigUseCase getLocalShopConfigUseCase,
      ConfigSharedUseCase configSharedUseCase) {
    return new ShopDetailsFragmentViewModel(shopDetailsUseCase, walletBalanceInMemoryOrLocalOrRemoteUseCase, getLocalShopConfigUseCase, configSharedUseCase);
  }
}
