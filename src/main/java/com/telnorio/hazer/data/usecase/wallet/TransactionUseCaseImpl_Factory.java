/*
 * Hands out TransactionUseCaseImpl instances built on a WalletBalanceAndTransactionRepository. The
 * calculate and wallet-balance factories in this package take the same repository type, so whether
 * they all share one repository object depends on the provider passed to each create() call.
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionUseCaseImpl_Factory implements Factory<TransactionUseCaseImpl> {
  private final Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider;

  public TransactionUseCaseImpl_Factory(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    this.walletBalanceAndTransactionRepositoryProvider = walletBalanceAndTransactionRepositoryProvider;
  }

  @Override
  public TransactionUseCaseImpl get() {
    // The repository is fetched from the provider on each call and handed to newInstance(); no
    // instance is remembered between calls.
    return newInstance(walletBalanceAndTransactionRepositoryProvider.get());
  }

  public static TransactionUseCaseImpl_Factory create(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    return new TransactionUseCaseImpl_Factory(walletBalanceAndTransactionRepositoryProvider);
  }

  public static TransactionUseCaseImpl newInstance(
      WalletBalanceAndTransactionRepository walletBalanceAndTransactionRepository) {
    return new TransactionUseCaseImpl(walletBalanceAndTransactionRepository);
  }
}
