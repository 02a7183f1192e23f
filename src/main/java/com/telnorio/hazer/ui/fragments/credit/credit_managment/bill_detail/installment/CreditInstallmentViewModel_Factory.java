/*
 * Builds CreditInstallmentViewModel instances for Dagger from the three providers this factory
 * holds. Each call to get pulls one value from every provider and passes them to newInstance, so
 * each call yields a new view model wired with whatever the providers return at that moment.
 * create is the static entry point that wraps the providers in a factory. newInstance lets a
 * caller that already holds the dependencies skip the providers.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditInstallmentViewModel_Factory implements Factory<CreditInstallmentViewModel> {
  private final Provider<CreditManagementUseCase> creditManagementUseCaseProvider;

  /**
   * Supplies the TimeUseCase that becomes the view model's second constructor argument.
   */
  private final Provider<TimeUseCase> serverTimeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditInstallmentViewModel_Factory(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<TimeUseCase> serverTimeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditManagementUseCaseProvider = creditManagementUseCaseProvider;
    this.serverTimeUseCaseProvider = serverTimeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditInstallmentViewModel get() {
    // The argument order must match the view model constructor: credit management use case, then
    // time use case, then dispatchers.
    return newInstance(creditManagementUseCaseProvider.get(), serverTimeUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditInstallmentViewModel_Factory create(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<TimeUseCase> serverTimeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditInstallmentViewModel_Factory(creditManagementUseCaseProvider, serverTimeUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CreditInstallmentViewModel newInstance(CreditManagementUseCase creditManagementUseCase,
      TimeUseCase serverTimeUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CreditInstallmentViewModel(creditManagementUseCase, serverTimeUseCase, coroutineDispatchers);
  }
}
