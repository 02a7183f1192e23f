/*
 * Constructs CardTransferTransactionsFragmentVM for Dagger from a transaction use case provider
 * and a dispatchers provider. The constructor only stores the providers; get resolves both and
 * hands them to newInstance, which is the one place calling the view model constructor. create
 * offers a static way to build the factory from the same arguments.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.TransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardTransferTransactionsFragmentVM_Factory implements Factory<CardTransferTransactionsFragmentVM> {
  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardTransferTransactionsFragmentVM_Factory(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardTransferTransactionsFragmentVM get() {
    // A fresh get on each provider per call means repeated calls may or may not share
    // dependencies, depending on how the providers are scoped.
    return newInstance(transactionUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardTransferTransactionsFragmentVM_Factory create(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardTransferTransactionsFragmentVM_Factory(transactionUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CardTransferTransactionsFragmentVM newInstance(
      TransactionUseCase transactionUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardTransferTransactionsFragmentVM(transactionUseCase, coroutineDispatchers);
  }
}
