/*
 * Builds DebtsVM objects for Dagger from two providers kept since construction. Each get() asks
 * the dispatchers provider and then the close-credit use-case provider for a value, and passes
 * both to newInstance, which calls the DebtsVM constructor. create wires in the providers, and
 * newInstance lets callers build the view model directly.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtsVM_Factory implements Factory<DebtsVM> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  public DebtsVM_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
  }

  @Override
  public DebtsVM get() {
    // The arguments follow DebtsVM's constructor, with dispatchers before the use case, which is
    // the reverse of the other close-credit factories. The two types differ, so swapping them
    // would not compile.
    return newInstance(coroutineDispatchersProvider.get(), closeCreditUseCaseProvider.get());
  }

  public static DebtsVM_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    return new DebtsVM_Factory(coroutineDispatchersProvider, closeCreditUseCaseProvider);
  }

  public static DebtsVM newInstance(CoroutineDispatchers coroutineDispatchers,
      CloseCreditUseCase closeCreditUseCase) {
    return new DebtsVM(coroutineDispatchers, closeCreditUseCase);
  }
}
