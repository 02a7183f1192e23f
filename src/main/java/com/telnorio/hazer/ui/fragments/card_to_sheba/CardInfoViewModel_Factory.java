/*
 * Builds CardInfoViewModel objects from seven dependencies: bank availability, card info,
 * bank-card CRUD, the IbnCardNumberUseCase, remote configs, shared content and coroutine
 * dispatchers. The factory keeps one Provider per dependency, and get() reads all seven in
 * constructor order. It passes them to newInstance, which calls the constructor directly. create
 * only wraps providers, so no dependency is resolved until get() runs.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.bankCard.IbnCardNumberUseCase;
import com.telnorio.hazer.core.domain.card_info.CardInfoBankAvailabilityUseCase;
import com.telnorio.hazer.core.domain.card_info.CardInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoViewModel_Factory implements Factory<CardInfoViewModel> {
  /**
   * Field names follow newInstance's parameter names, not the type names. For example,
   * availabilityUseCaseProvider supplies CardInfoBankAvailabilityUseCase and
   * bankCardUseCaseProvider supplies BankCardCrudUseCase.
   */
  private final Provider<CardInfoBankAvailabilityUseCase> availabilityUseCaseProvider;

  private final Provider<CardInfoUseCase> cardInfoUseCaseProvider;

  private final Provider<BankCardCrudUseCase> bankCardUseCaseProvider;

  private final Provider<IbnCardNumberUseCase> ibnUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores the providers without calling them, so a dependency that cannot be built fails on the
   * first get(), not here.
   */
  public CardInfoViewModel_Factory(Provider<CardInfoBankAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<CardInfoUseCase> cardInfoUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<IbnCardNumberUseCase> ibnUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.cardInfoUseCaseProvider = cardInfoUseCaseProvider;
    this.bankCardUseCaseProvider = bankCardUseCaseProvider;
    this.ibnUseCaseProvider = ibnUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardInfoViewModel get() {
    // Each call asks every provider again and returns a new view model. The argument order must
    // match newInstance, which mirrors the constructor.
    return newInstance(availabilityUseCaseProvider.get(), cardInfoUseCaseProvider.get(), bankCardUseCaseProvider.get(), ibnUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get(), contentSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardInfoViewModel_Factory create(
      Provider<CardInfoBankAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<CardInfoUseCase> cardInfoUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<IbnCardNumberUseCase> ibnUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Uses the same parameter order as the constructor. Adding a dependency means changing create,
    // the constructor, get and newInstance together.
    return new CardInfoViewModel_Factory(availabilityUseCaseProvider, cardInfoUseCaseProvider, bankCardUseCaseProvider, ibnUseCaseProvider, allConfigsFromRemoteUseCaseProvider, contentSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without providers.
   */
  public static CardInfoViewModel newInstance(CardInfoBankAvailabilityUseCase availabilityUseCase,
      CardInfoUseCase cardInfoUseCase, BankCardCrudUseCase bankCardUseCase,
      IbnCardNumberUseCase ibnUseCase,
      AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase,
      ContentSharedUseCase contentSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardInfoViewModel(availabilityUseCase, cardInfoUseCase, bankCardUseCase, ibnUseCase, allConfigsFromRemoteUseCase, contentSharedUseCase, coroutineDispatchers);
  }
}
