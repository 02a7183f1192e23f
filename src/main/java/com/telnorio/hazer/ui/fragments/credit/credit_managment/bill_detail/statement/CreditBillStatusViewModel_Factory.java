/*
 * Builds CreditBillStatusViewModel instances from a credit management use case provider and a
 * coroutine dispatchers provider. Each call to get reads both providers and passes the values to
 * newInstance, which calls the constructor, so every call yields a distinct view model. create
 * wraps the providers in a new factory instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditBillStatusViewModel_Factory implements Factory<CreditBillStatusViewModel> {
  private final Provider<CreditManagementUseCase> creditManagementUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditBillStatusViewModel_Factory(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditManagementUseCaseProvider = creditManagementUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditBillStatusViewModel get() {
    // The provider order must follow the constructor: use case first, dispatchers second.
    return newInstance(creditManagementUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditBillStatusViewModel_Factory create(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditBillStatusViewModel_Factory(creditManagementUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold both dependencies and need
   * no providers.
   */
  public static CreditBillStatusViewModel newInstance(
      CreditManagementUseCase creditManagementUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditBillStatusViewModel(creditManagementUseCase, coroutineDispatchers);
  }
}
