/*
 * Supplies BankCardTransferUseCaseImpl objects from a single BankCardRepository provider; get
 * resolves it and newInstance constructs the use case.
 */
package com.telnorio.hazer.data.usecase.bankCard;

import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardTransferUseCaseImpl_Factory implements Factory<BankCardTransferUseCaseImpl> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  public BankCardTransferUseCaseImpl_Factory(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    // Only the provider is kept; the repository itself is not fetched until get runs, and a null
    // provider fails there.
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
  }

  @Override
  public BankCardTransferUseCaseImpl get() {
    return newInstance(bankCardRepositoryProvider.get());
  }

  public static BankCardTransferUseCaseImpl_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    return new BankCardTransferUseCaseImpl_Factory(bankCardRepositoryProvider);
  }

  // Builds one new instance per call from a repository the caller already has.
  public static BankCardTransferUseCaseImpl newInstance(BankCardRepository bankCardRepository) {
    return new BankCardTransferUseCaseImpl(bankCardRepository);
  }
}
