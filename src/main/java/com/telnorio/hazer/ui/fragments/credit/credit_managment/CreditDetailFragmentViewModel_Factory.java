/*
 * Creates CreditDetailFragmentViewModel instances for Dagger from three providers: the
 * cancel-credit use case, the SIM-status use case and the coroutine dispatchers. Fields are fixed
 * at construction. get resolves all three providers on every call and delegates to newInstance,
 * which invokes the view model constructor, so each get yields a new object.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CancelCreditUseCase;
import com.telnorio.hazer.core.domain.credit.CreditSimStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditDetailFragmentViewModel_Factory implements Factory<CreditDetailFragmentViewModel> {
  private final Provider<CancelCreditUseCase> cancelCreditUseCaseProvider;

  private final Provider<CreditSimStatusUseCase> creditSimStatusUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditDetailFragmentViewModel_Factory(
      Provider<CancelCreditUseCase> cancelCreditUseCaseProvider,
      Provider<CreditSimStatusUseCase> creditSimStatusUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.cancelCreditUseCaseProvider = cancelCreditUseCaseProvider;
    this.creditSimStatusUseCaseProvider = creditSimStatusUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditDetailFragmentViewModel get() {
    // Provider calls follow newInstance's parameter order. A change to the view model's
    // constructor needs the same change here, in create and in newInstance.
    return newInstance(cancelCreditUseCaseProvider.get(), creditSimStatusUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditDetailFragmentViewModel_Factory create(
      Provider<CancelCreditUseCase> cancelCreditUseCaseProvider,
      Provider<CreditSimStatusUseCase> creditSimStatusUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditDetailFragmentViewModel_Factory(cancelCreditUseCaseProvider, creditSimStatusUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CreditDetailFragmentViewModel newInstance(
      CancelCreditUseCase cancelCreditUseCase, CreditSimStatusUseCase creditSimStatusUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    // Direct construction path with no provider lookup, usable when the caller already holds the
    // three dependencies.
    return new CreditDetailFragmentViewModel(cancelCreditUseCase, creditSimStatusUseCase, coroutineDispatchers);
  }
}
