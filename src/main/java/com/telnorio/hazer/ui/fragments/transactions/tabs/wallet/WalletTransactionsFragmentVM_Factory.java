/*
 * Builds WalletTransactionsFragmentVM objects for the Dagger graph from three providers held in
 * final fields. Each get() asks the transaction, wallet balance and dispatcher providers for one
 * value apiece and passes them to newInstance, which calls the view model constructor in that
 * order. create() is the static way to wrap the providers, and newInstance lets a caller that
 * already holds the three dependencies build the view model directly.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTransactionsFragmentVM_Factory implements Factory<WalletTransactionsFragmentVM> {
  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public WalletTransactionsFragmentVM_Factory(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public WalletTransactionsFragmentVM get() {
    // Nothing is cached here, so every call constructs a separate view model; whether those view
    // models share use cases is decided by the providers.
    return newInstance(transactionUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static WalletTransactionsFragmentVM_Factory create(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new WalletTransactionsFragmentVM_Factory(transactionUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  public static WalletTransactionsFragmentVM newInstance(TransactionUseCase transactionUseCase,
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new WalletTransactionsFragmentVM(transactionUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
