/*
 * Supplies BankCardSecurityUseCaseImpl objects, each built from a BankCardRepository that is taken
 * from one provider at get time and passed through newInstance.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardSecurityUseCaseImpl_Factory implements Factory<BankCardSecurityUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  public BankCardSecurityUseCaseImpl_Factory(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
  }

  @Override
  public BankCardSecurityUseCaseImpl get() {
    // The provider is queried again on every call, and a new use case is returned each time.
    return newInstance(bankCardRepositoryProvider.get());
  }

  public static BankCardSecurityUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    // Same as calling the constructor; gives callers a static way to build the factory.
    return new BankCardSecurityUseCaseImpl_Factory(bankCardRepositoryProvider);
  }

  public static BankCardSecurityUseCaseImpl newInstance(BankCardRepository bankCardRepository) {
    return new BankCardSecurityUseCaseImpl(bankCardRepository);
  }
}
