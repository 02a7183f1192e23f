/*
 * Assembles GeneralCardSelectionBSHVM from three use cases. create() keeps the three providers.
 * Each get() resolves all three in constructor order and hands them to newInstance, which returns
 * a new view model. Code that already holds the use cases can call newInstance directly and skip
 * the providers.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralCardSelectionBSHVM_Factory implements Factory<GeneralCardSelectionBSHVM> {
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  /**
   * This provider is resolved on each get(), like the other two; the factory has no field that
   * caches a resolved value.
   */
  private final Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  public GeneralCardSelectionBSHVM_Factory(Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
    this.profileDestinationBankCardUseCaseProvider = profileDestinationBankCardUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
  }

  @Override
  public GeneralCardSelectionBSHVM get() {
    // The order is BankCardCrudUseCase, then ProfileDestinationBankCardUseCase, then
    // GeneralUseCase, and newInstance passes them to the constructor unchanged.
    return newInstance(bankCardCrudUseCaseProvider.get(), profileDestinationBankCardUseCaseProvider.get(), generalUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static GeneralCardSelectionBSHVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider,
      Provider<ProfileDestinationBankCardUseCase> profileDestinationBankCardUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider) {
    return new GeneralCardSelectionBSHVM_Factory(bankCardCrudUseCaseProvider, profileDestinationBankCardUseCaseProvider, generalUseCaseProvider);
  }

  public static GeneralCardSelectionBSHVM newInstance(BankCardCrudUseCase bankCardCrudUseCase,
      ProfileDestinationBankCardUseCase profileDestinationBankCardUseCase,
      GeneralUseCase generalUseCase) {
    return new GeneralCardSelectionBSHVM(bankCardCrudUseCase, profileDestinationBankCardUseCase, generalUseCase);
  }
}
