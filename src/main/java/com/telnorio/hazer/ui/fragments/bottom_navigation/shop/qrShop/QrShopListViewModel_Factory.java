/*
 * Builds QrShopListViewModel instances for the dependency graph from three injected providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and passes them to newInstance in the view model's
 * constructor order. create() is the static entry used to wire the factory, and newInstance() lets
 * callers that already hold all three dependencies build the view model directly.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrShopListViewModel_Factory implements Factory<QrShopListViewModel> {
  /**
   * Providers are kept rather than values so each lookup is put off until get(). Whether repeated
   * get() calls share one ConfigSharedUseCase depends on how that provider is bound.
   */
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public QrShopListViewModel_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public QrShopListViewModel get() {
    return newInstance(configSharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static QrShopListViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new QrShopListViewModel_Factory(configSharedUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  public static QrShopListViewModel newInstance(ConfigSharedUseCase configSharedUseCase,
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new QrShopListViewModel(configSharedUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
