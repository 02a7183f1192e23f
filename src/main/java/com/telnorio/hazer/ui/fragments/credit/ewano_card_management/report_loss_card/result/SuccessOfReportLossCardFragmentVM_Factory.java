/*
 * Builds SuccessOfReportLossCardFragmentVM for Dagger from two providers, one for CreditUseCase
 * and one for CoroutineDispatchers. The static create method only wraps these providers and
 * resolves nothing. Each get call draws one value from both providers and passes them to
 * newInstance, which invokes the view model's two-argument constructor.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessOfReportLossCardFragmentVM_Factory implements Factory<SuccessOfReportLossCardFragmentVM> {
  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SuccessOfReportLossCardFragmentVM_Factory(Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SuccessOfReportLossCardFragmentVM get() {
    // A fresh pair of values is requested on every call, so instance sharing between view models
    // follows the scoping of the bound providers.
    return newInstance(creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static SuccessOfReportLossCardFragmentVM_Factory create(
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SuccessOfReportLossCardFragmentVM_Factory(creditUseCaseProvider,
        coroutineDispatchersProvider);
  }

  public static SuccessOfReportLossCardFragmentVM newInstance(CreditUseCase creditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new SuccessOfReportLossCardFragmentVM(creditUseCase, coroutineDispatchers);
  }
}
