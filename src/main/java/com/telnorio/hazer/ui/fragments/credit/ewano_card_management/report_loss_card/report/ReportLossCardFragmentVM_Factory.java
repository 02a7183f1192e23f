/*
 * Builds ReportLossCardFragmentVM for Dagger from two Provider fields, one for CreditUseCase and
 * one for CoroutineDispatchers. The static create method only stores the providers and resolves
 * nothing. Each get call asks both providers for a value and hands them to newInstance, which
 * calls the view model constructor.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportLossCardFragmentVM_Factory implements Factory<ReportLossCardFragmentVM> {
  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ReportLossCardFragmentVM_Factory(Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ReportLossCardFragmentVM get() {
    // Both providers are queried again on every get, so whether two view models share a use case
    // depends on how those providers are scoped.
    return newInstance(creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ReportLossCardFragmentVM_Factory create(
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ReportLossCardFragmentVM_Factory(creditUseCaseProvider,
        coroutineDispatchersProvider);
  }

  public static ReportLossCardFragmentVM newInstance(CreditUseCase creditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new ReportLossCardFragmentVM(creditUseCase, coroutineDispatchers);
  }
}
