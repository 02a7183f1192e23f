/*
 * Builds BankVM instances for Dagger. Each get call pulls a GetBankListUseCase from the stored
 * provider and passes it to the constructor. The static create and newInstance helpers let wiring
 * code obtain a factory or build the view model directly.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import com.telnorio.hazer.core.domain.direct_debit.GetBankListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankVM_Factory implements Factory<BankVM> {
  // Kept as a provider rather than a resolved use case, so each get asks it anew.
  private final Provider<GetBankListUseCase> getBankListUseCaseProvider;

  public BankVM_Factory(Provider<GetBankListUseCase> getBankListUseCaseProvider) {
    this.getBankListUseCaseProvider = getBankListUseCaseProvider;
  }

  @Override
  public BankVM get() {
    return newInstance(getBankListUseCaseProvider.get());
  }

  public static BankVM_Factory create(Provider<GetBankListUseCase> getBankListUseCaseProvider) {
    return new BankVM_Factory(getBankListUseCaseProvider);
  }

  public static BankVM newInstance(GetBankListUseCase getBankListUseCase) {
    return new BankVM(getBankListUseCase);
  }
}
