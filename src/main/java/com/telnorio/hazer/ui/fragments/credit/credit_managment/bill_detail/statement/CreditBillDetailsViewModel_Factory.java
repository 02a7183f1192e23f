/*
 * Builds CreditBillDetailsViewModel instances for Dagger from three providers: credit management
 * use case, coroutine dispatchers and time use case. Each call to get reads every provider once
 * and passes the values to newInstance, which constructs a new view model. create wraps the
 * providers in a factory. newInstance serves callers that already hold the dependencies.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditBillDetailsViewModel_Factory implements Factory<CreditBillDetailsViewModel> {
  private final Provider<CreditManagementUseCase> creditManagementUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Supplies the TimeUseCase, which this view model takes last, unlike CreditInstallmentViewModel,
   * which takes it second.
   */
  private final Provider<TimeUseCase> timeUseCaseProvider;

  public CreditBillDetailsViewModel_Factory(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimeUseCase> timeUseCaseProvider) {
    this.creditManagementUseCaseProvider = creditManagementUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.timeUseCaseProvider = timeUseCaseProvider;
  }

  @Override
  public CreditBillDetailsViewModel get() {
    // The order here must match the constructor: use case, dispatchers, then time use case.
    // Swapping the last two would not compile, because their types differ.
    return newInstance(creditManagementUseCaseProvider.get(), coroutineDispatchersProvider.get(), timeUseCaseProvider.get());
  }

  public static CreditBillDetailsViewModel_Factory create(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimeUseCase> timeUseCaseProvider) {
    return new CreditBillDetailsViewModel_Factory(creditManagementUseCaseProvider, coroutineDispatchersProvider, timeUseCaseProvider);
  }

  public static CreditBillDetailsViewModel newInstance(
      CreditManagementUseCase creditManagementUseCase,
      CoroutineDispatchers coroutineDispatchers, TimeUseCase timeUseCase) {
    return new CreditBillDetailsViewModel(creditManagementUseCase, coroutineDispatchers, timeUseCase);
  }
}
