/*
 * Builds CloseCreditExitResultViewModel instances for Dagger from a CoroutineDispatchers provider
 * and a WalletBalanceInMemoryOrLocalOrRemoteUseCase provider. Each call to get asks both providers
 * for a value and passes them to newInstance. Unlike the invoice factories, the dispatchers come
 * first here, matching this view model's constructor.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditExitResultViewModel_Factory implements Factory<CloseCreditExitResultViewModel> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  /**
   * The constructor only stores the providers and does not call them, so no dependency is created
   * until get runs.
   */
  public CloseCreditExitResultViewModel_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
  }

  @Override
  public CloseCreditExitResultViewModel get() {
    // The dispatchers are fetched before the wallet balance use case, the same order newInstance
    // and the view model constructor declare.
    return newInstance(coroutineDispatchersProvider.get(), walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get());
  }

  public static CloseCreditExitResultViewModel_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider) {
    return new CloseCreditExitResultViewModel_Factory(coroutineDispatchersProvider, walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without
   * providers; get delegates here.
   */
  public static CloseCreditExitResultViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase) {
    return new CloseCreditExitResultViewModel(coroutineDispatchers, walletBalanceInMemoryOrLocalOrRemoteUseCase);
  }
}
