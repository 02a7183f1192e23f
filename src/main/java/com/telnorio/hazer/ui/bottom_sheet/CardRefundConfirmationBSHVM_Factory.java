/*
 * Builds CardRefundConfirmationBSHVM from four use cases: cash out, bank config, bank card CRUD
 * and remote configs. The factory stores one provider per dependency, and get draws a value from
 * each and forwards them to newInstance. create builds the factory from providers, and newInstance
 * builds the view model from values already obtained.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.AllConfigsFromRemoteUseCase;
import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.payments.CashOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRefundConfirmationBSHVM_Factory implements Factory<CardRefundConfirmationBSHVM> {
  private final Provider<CashOutUseCase> cashOutUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  private final Provider<BankCardCrudUseCase> bankCardUseCaseProvider;

  private final Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider;

  public CardRefundConfirmationBSHVM_Factory(Provider<CashOutUseCase> cashOutUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider) {
    this.cashOutUseCaseProvider = cashOutUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.bankCardUseCaseProvider = bankCardUseCaseProvider;
    this.allConfigsFromRemoteUseCaseProvider = allConfigsFromRemoteUseCaseProvider;
  }

  @Override
  public CardRefundConfirmationBSHVM get() {
    // Arguments are passed in the constructor's order: cash out, bank config, bank card, then
    // remote configs. Adding or removing a dependency means changing the fields, both
    // constructors, create and newInstance together. Every get call makes a new view model, since
    // nothing here caches one.
    return newInstance(cashOutUseCaseProvider.get(), configBanksUseCaseProvider.get(), bankCardUseCaseProvider.get(), allConfigsFromRemoteUseCaseProvider.get());
  }

  public static CardRefundConfirmationBSHVM_Factory create(
      Provider<CashOutUseCase> cashOutUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<BankCardCrudUseCase> bankCardUseCaseProvider,
      Provider<AllConfigsFromRemoteUseCase> allConfigsFromRemoteUseCaseProvider) {
    return new CardRefundConfirmationBSHVM_Factory(cashOutUseCaseProvider, configBanksUseCaseProvider, bankCardUseCaseProvider, allConfigsFromRemoteUseCaseProvider);
  }

  // Skips the providers entirely, for callers that already hold all four use cases. Each call
  // constructs a separate view model.
  public static CardRefundConfirmationBSHVM newInstance(CashOutUseCase cashOutUseCase,
      ConfigBanksUseCase configBanksUseCase, BankCardCrudUseCase bankCardUseCase,
      AllConfigsFromRemoteUseCase allConfigsFromRemoteUseCase) {
    return new CardRefundConfirmationBSHVM(cashOutUseCase, configBanksUseCase, bankCardUseCase, allConfigsFromRemoteUseCase);
  }
}
