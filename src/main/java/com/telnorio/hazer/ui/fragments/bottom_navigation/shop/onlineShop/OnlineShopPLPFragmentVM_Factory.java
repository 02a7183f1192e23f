/*
 * Builds OnlineShopPLPFragmentVM instances for Dagger from three providers, one for each
 * constructor argument. The providers are stored at construction. Each get() call pulls one value
 * from each provider and forwards them to newInstance, which calls the view model constructor.
 * create wraps a set of providers in a new factory, and newInstance builds the view model from
 * values already in hand.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineShopPLPFragmentVM_Factory implements Factory<OnlineShopPLPFragmentVM> {
  private final Provider<ConfigSharedUseCase> sharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public OnlineShopPLPFragmentVM_Factory(Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.sharedUseCaseProvider = sharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OnlineShopPLPFragmentVM get() {
    // Values are fetched on every call, so two get() calls give two separate view models. Any
    // shared dependency comes only from how its provider is scoped.
    return newInstance(sharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static OnlineShopPLPFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OnlineShopPLPFragmentVM_Factory(sharedUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The parameter order follows the view model constructor: the config use case, then the wallet
   * balance use case, then the dispatchers.
   */
  public static OnlineShopPLPFragmentVM newInstance(ConfigSharedUseCase sharedUseCase,
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new OnlineShopPLPFragmentVM(sharedUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
