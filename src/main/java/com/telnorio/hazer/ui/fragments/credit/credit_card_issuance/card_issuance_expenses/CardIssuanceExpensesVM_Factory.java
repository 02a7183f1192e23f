/*
 * Builds CardIssuanceExpensesVM instances for Dagger from a credit use case provider and a
 * coroutine dispatchers provider, both stored at construction. Each get() takes one value from
 * each provider, in constructor order, and hands them to newInstance, which calls the view model's
 * constructor. create() only wraps this factory's constructor.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardIssuanceExpensesVM_Factory implements Factory<CardIssuanceExpensesVM> {
  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardIssuanceExpensesVM_Factory(Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardIssuanceExpensesVM get() {
    return newInstance(creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardIssuanceExpensesVM_Factory create(
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardIssuanceExpensesVM_Factory(creditUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; the
   * argument order follows the view model's constructor.
   */
  public static CardIssuanceExpensesVM newInstance(CreditUseCase creditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CardIssuanceExpensesVM(creditUseCase, coroutineDispatchers);
  }
}
