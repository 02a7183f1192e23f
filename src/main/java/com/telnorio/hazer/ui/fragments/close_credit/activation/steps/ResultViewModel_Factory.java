/*
 * Builds ResultViewModel objects for Dagger. The constructor stores three providers. Each get()
 * call asks every provider for a value and passes the values to newInstance, which calls the
 * ResultViewModel constructor. The arguments go in a fixed order: close-credit use case, coroutine
 * dispatchers, wallet balance use case. The static create is how a component wires in the
 * providers, and newInstance builds the view model directly for callers that already hold all
 * three dependencies.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider;

  public ResultViewModel_Factory(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.walletBalanceProvider = walletBalanceProvider;
  }

  /**
   * The providers are resolved on every call, not once in the constructor. Whether two view models
   * share a dependency instance therefore depends on that provider's own scoping, not on this
   * factory.
   */
  @Override
  public ResultViewModel get() {
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get(), walletBalanceProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider) {
    return new ResultViewModel_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider, walletBalanceProvider);
  }

  public static ResultViewModel newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalance) {
    return new ResultViewModel(closeCreditUseCase, coroutineDispatchers, walletBalance);
  }
}
