/*
 * Builds CardManagementDestinationsFragmentVM objects for Dagger from four providers: the bank
 * card CRUD, profile destination bank card and profile update use cases plus the coroutine
 * dispatchers. Each get call pulls one value from every provider and hands them to newInstance in
 * constructor order.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementDestinationsFragmentVM_Factory implements Factory<CardManagementDestinationsFragmentVM> {
  /**
   * The provider fields are final and read only in get, so every view model from this factory
   * draws on the same four providers.
   */
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  private final Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public CardManagementDestinationsFragmentVM_Factory(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
    this.profileDestinationBankCardUseCaseProvider = profileDestinationBankCardUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardManagementDestinationsFragmentVM get() {
    // Providers are queried afresh on each call, so whether view models share a dependency depends
    // on each provider's scoping; a provider that throws stops construction.
    return newInstance(bankCardCrudUseCaseProvider.get(), profileDestinationBankCardUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a cached one.
   */
  public static CardManagementDestinationsFragmentVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardManagementDestinationsFragmentVM_Factory(bankCardCrudUseCaseProvider, profileDestinationBankCardUseCaseProvider, profileUpdateUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Constructs the view model from already resolved values with no provider involved.
   */
  public static CardManagementDestinationsFragmentVM newInstance(
      BankCardCrudUseCase bankCardCrudUseCase,
      ProfileDestinationBankCardUseCase profileDestinationBankCardUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardManagementDestinationsFragmentVM(bankCardCrudUseCase, profileDestinationBankCardUseCase, profileUpdateUseCase, coroutineDispatchers);
  }
}
