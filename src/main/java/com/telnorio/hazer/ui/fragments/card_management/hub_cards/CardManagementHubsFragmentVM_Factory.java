/*
 * Creates CardManagementHubsFragmentVM objects on demand. The factory stores one Provider for each
 * of the two constructor dependencies, and get() asks both for a value, bank-card use case first.
 * It hands them to newInstance, which calls the constructor, and create wraps the providers into a
 * factory without other setup.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards;

import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.hub.HubUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementHubsFragmentVM_Factory implements Factory<CardManagementHubsFragmentVM> {
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  private final Provider<HubUseCase> hubUseCaseProvider;

  public CardManagementHubsFragmentVM_Factory(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<HubUseCase> hubUseCaseProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
    this.hubUseCaseProvider = hubUseCaseProvider;
  }

  @Override
  public CardManagementHubsFragmentVM get() {
    // Providers are read on every call, so each get() builds a new view model and no instance is
    // cached here.
    return newInstance(bankCardCrudUseCaseProvider.get(), hubUseCaseProvider.get());
  }

  public static CardManagementHubsFragmentVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<HubUseCase> hubUseCaseProvider) {
    return new CardManagementHubsFragmentVM_Factory(bankCardCrudUseCaseProvider, hubUseCaseProvider);
  }

  public static CardManagementHubsFragmentVM newInstance(BankCardCrudUseCase bankCardCrudUseCase,
      HubUseCase hubUseCase) {
    return new CardManagementHubsFragmentVM(bankCardCrudUseCase, hubUseCase);
  }
}
