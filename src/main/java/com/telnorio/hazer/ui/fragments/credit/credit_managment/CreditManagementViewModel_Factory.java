/*
 * Creates CreditManagementViewModel instances for Dagger from providers of a credit-management use
 * case, a TimeUseCase and the coroutine dispatchers. Each get resolves the three providers afresh
 * and passes the values through newInstance to the view model's constructor. The constructor and
 * create only store the providers.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditManagementViewModel_Factory implements Factory<CreditManagementViewModel> {
  private final Provider<CreditManagementUseCase> creditManagementUseCaseProvider;

  /**
   * Named for server time but typed as the general TimeUseCase, so the view model receives
   * whatever the component binds for TimeUseCase.
   */
  private final Provider<TimeUseCase> serverTimeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditManagementViewModel_Factory(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<TimeUseCase> serverTimeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditManagementUseCaseProvider = creditManagementUseCaseProvider;
    this.serverTimeUseCaseProvider = serverTimeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditManagementViewModel get() {
    // Nothing is memoised, so two get calls produce two separate view models, each built from
    // whatever the providers return at that moment.
    return newInstance(creditManagementUseCaseProvider.get(), serverTimeUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditManagementViewModel_Factory create(
      Provider<CreditManagementUseCase> creditManagementUseCaseProvider,
      Provider<TimeUseCase> serverTimeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditManagementViewModel_Factory(creditManagementUseCaseProvider, serverTimeUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CreditManagementViewModel newInstance(
      CreditManagementUseCase creditManagementUseCase, TimeUseCase serverTimeUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditManagementViewModel(creditManagementUseCase, serverTimeUseCase, coroutineDispatchers);
  }
}
