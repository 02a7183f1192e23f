/*
 * Builds DebtsStatusVM instances for Dagger from two providers, one for the credit-closing use
 * case and one for coroutine dispatchers. The providers are stored at construction and queried
 * only when get runs. create wraps given providers, while newInstance takes ready dependencies and
 * bypasses the providers.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtsStatusVM_Factory implements Factory<DebtsStatusVM> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public DebtsStatusVM_Factory(Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DebtsStatusVM get() {
    // Every call builds a fresh view model. The use-case provider is queried before the dispatcher
    // provider because Java evaluates arguments left to right.
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DebtsStatusVM_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new DebtsStatusVM_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider);
  }

  public static DebtsStatusVM newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new DebtsStatusVM(closeCreditUseCase, coroutineDispatchers);
  }
}
