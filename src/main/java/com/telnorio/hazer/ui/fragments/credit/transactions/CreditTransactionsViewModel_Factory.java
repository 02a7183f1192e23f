/*
 * Builds CreditTransactionsViewModel instances for Dagger. The constructor only stores two
 * providers. Each get call then pulls one value from each provider and passes them to newInstance,
 * which runs the view model constructor. The static create wraps the providers without resolving
 * them, so no dependency is fetched before get runs.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditTransactionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditTransactionsViewModel_Factory implements Factory<CreditTransactionsViewModel> {
  /**
   * The use case is resolved on every get call; its provider's scope decides whether it is shared.
   */
  private final Provider<CreditTransactionsUseCase> creditTransactionsUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditTransactionsViewModel_Factory(
      Provider<CreditTransactionsUseCase> creditTransactionsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditTransactionsUseCaseProvider = creditTransactionsUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Every call constructs a new view model, even when the providers return the same objects.
   */
  @Override
  public CreditTransactionsViewModel get() {
    return newInstance(creditTransactionsUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditTransactionsViewModel_Factory create(
      Provider<CreditTransactionsUseCase> creditTransactionsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditTransactionsViewModel_Factory(creditTransactionsUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static CreditTransactionsViewModel newInstance(
      CreditTransactionsUseCase creditTransactionsUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditTransactionsViewModel(creditTransactionsUseCase, coroutineDispatchers);
  }
}
