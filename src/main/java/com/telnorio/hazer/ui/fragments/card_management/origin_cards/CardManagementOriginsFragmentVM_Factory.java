/*
 * Creates CardManagementOriginsFragmentVM objects on demand. One Provider is stored per
 * constructor dependency, and get() reads the bank-card use case and then CoroutineDispatchers. It
 * passes both to newInstance, which calls the constructor, and create is a static shorthand for
 * the constructor.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementOriginsFragmentVM_Factory implements Factory<CardManagementOriginsFragmentVM> {
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardManagementOriginsFragmentVM_Factory(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardManagementOriginsFragmentVM get() {
    // Nothing is cached: each call builds a new view model from whatever the providers return at
    // that moment.
    return newInstance(bankCardCrudUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardManagementOriginsFragmentVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardManagementOriginsFragmentVM_Factory(bankCardCrudUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Usable without providers by callers that already hold both dependencies.
   */
  public static CardManagementOriginsFragmentVM newInstance(
      BankCardCrudUseCase bankCardCrudUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardManagementOriginsFragmentVM(bankCardCrudUseCase, coroutineDispatchers);
  }
}
