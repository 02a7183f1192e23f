/*
 * Builds SampleVM instances for Dagger. The factory keeps a provider of BankCardCrudUseCase, and
 * get pulls one use case from it and passes it to newInstance, which calls the constructor.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import com.telnorio.hazer.core.domain.bankCard.BankCardCrudUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleVM_Factory implements Factory<SampleVM> {
  private final Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider;

  public SampleVM_Factory(Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider) {
    this.bankCardCrudUseCaseProvider = bankCardCrudUseCaseProvider;
  }

  @Override
  public SampleVM get() {
    // Each call builds a fresh SampleVM; nothing is cached in this factory.
    return newInstance(bankCardCrudUseCaseProvider.get());
  }

  public static SampleVM_Factory create(
      Provider<BankCardCrudUseCase> bankCardCrudUseCaseProvider) {
    return new SampleVM_Factory(bankCardCrudUseCaseProvider);
  }

  /**
   * Static, so a component can construct the view model directly when it already holds the use
   * case.
   */
  public static SampleVM newInstance(BankCardCrudUseCase bankCardCrudUseCase) {
    return new SampleVM(bankCardCrudUseCase);
  }
}
