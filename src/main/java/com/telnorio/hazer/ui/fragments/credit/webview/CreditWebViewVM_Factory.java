/*
 * Builds CreditWebViewVM instances for Dagger from a wallet balance use case and a
 * CoroutineDispatchers. The constructor stores the two providers. Each get resolves both and
 * forwards them to newInstance, which runs the view model constructor. The static create builds
 * the factory without touching either provider, so dependencies are created lazily and only on
 * get.
 */
package com.telnorio.hazer.ui.fragments.credit.webview;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditWebViewVM_Factory implements Factory<CreditWebViewVM> {
  /**
   * Resolved anew on each get call; whether this yields a shared use case depends on the
   * provider's scope.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditWebViewVM_Factory(
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Calls the providers in argument order, wallet use case first, and returns a new
   * CreditWebViewVM on every call.
   */
  @Override
  public CreditWebViewVM get() {
    return newInstance(walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditWebViewVM_Factory create(
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditWebViewVM_Factory(walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies and need no
   * providers.
   */
  public static CreditWebViewVM newInstance(
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditWebViewVM(walletBalanceInMemoryOrLocalOrRemoteUseCase, coroutineDispatchers);
  }
}
