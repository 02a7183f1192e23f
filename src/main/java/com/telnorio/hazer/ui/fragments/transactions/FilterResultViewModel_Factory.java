/*
 * Builds FilterResultViewModel instances for Dagger by holding one provider per constructor
 * dependency and resolving them on each get call. The static create method wraps the three
 * providers in a factory, and newInstance is the single place that calls the view model
 * constructor, so get and any direct caller pass the use cases and dispatchers in the same order.
 */
package com.telnorio.hazer.ui.fragments.transactions;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterResultViewModel_Factory implements Factory<FilterResultViewModel> {
  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public FilterResultViewModel_Factory(Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public FilterResultViewModel get() {
    // Each call asks every provider anew, so whether instances are shared depends on how the
    // providers are scoped, not on this factory.
    return newInstance(transactionUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static FilterResultViewModel_Factory create(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new FilterResultViewModel_Factory(transactionUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  // Argument order must match the view model constructor: transaction use case, wallet balance use
  // case, then dispatchers.
  public static FilterResultViewModel newInstance(TransactionUseCase transactionUseCase,
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new FilterResultViewModel(transactionUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
