/*
 * Builds InstallmentSummaryVM instances for Dagger from a CloseCreditUseCase provider and a
 * CoroutineDispatchers provider. Each call to get asks both providers for a value and passes them
 * to newInstance, so each view model receives whatever instances and scoping those providers
 * supply.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentSummaryVM_Factory implements Factory<InstallmentSummaryVM> {
  private final Provider<CloseCreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public InstallmentSummaryVM_Factory(Provider<CloseCreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public InstallmentSummaryVM get() {
    // The use case is fetched first and the dispatchers second, matching the parameter order of
    // newInstance.
    return newInstance(creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static InstallmentSummaryVM_Factory create(
      Provider<CloseCreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new InstallmentSummaryVM_Factory(creditUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model directly; get
   * uses it too.
   */
  public static InstallmentSummaryVM newInstance(CloseCreditUseCase creditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new InstallmentSummaryVM(creditUseCase, coroutineDispatchers);
  }
}
