/*
 * Builds InstallmentDetailViewModel instances from a credit management use case provider and a
 * dispatchers provider. Each call to get fetches fresh values from both providers and hands them
 * to newInstance, which calls the constructor directly. create only wraps the two providers in a
 * new factory.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentDetailViewModel_Factory implements Factory<InstallmentDetailViewModel> {
  private final Provider<CreditManagementUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public InstallmentDetailViewModel_Factory(Provider<CreditManagementUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public InstallmentDetailViewModel get() {
    // The provider order must follow the constructor: use case first, dispatchers second.
    return newInstance(useCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static InstallmentDetailViewModel_Factory create(
      Provider<CreditManagementUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new InstallmentDetailViewModel_Factory(useCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Usable without providers when the caller already holds both dependencies.
   */
  public static InstallmentDetailViewModel newInstance(CreditManagementUseCase useCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new InstallmentDetailViewModel(useCase, coroutineDispatchers);
  }
}
