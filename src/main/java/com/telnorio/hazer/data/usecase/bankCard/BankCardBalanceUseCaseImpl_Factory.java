/*
 * Supplies BankCardBalanceUseCaseImpl objects from a BankCardRepository provider, which get
 * resolves on each call before newInstance constructs a new instance.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardBalanceUseCaseImpl_Factory implements Factory<BankCardBalanceUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  public BankCardBalanceUseCaseImpl_Factory(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    // Stored without a null check; a null provider only surfaces as a NullPointerException when
    // get is first called.
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
  }

  @Override
  public BankCardBalanceUseCaseImpl get() {
    return newInstance(bankCardRepositoryProvider.get());
  }

  public static BankCardBalanceUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    return new BankCardBalanceUseCaseImpl_Factory(bankCardRepositoryProvider);
  }

  // Static entry point that takes the repository directly instead of a provider.
  public static BankCardBalanceUseCaseImpl newInstance(BankCardRepository bankCardRepository) {
    return new BankCardBalanceUseCaseImpl(bankCardRepository);
  }
}
