/*
 * Creates WalletBalanceUseCaseImpl objects from a WalletBalanceAndTransactionRepository, which it
 * reaches through a provider field named walletRepositoryProvider. get() resolves the repository
 * and newInstance() does the construction.
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletBalanceUseCaseImpl_Factory implements Factory<WalletBalanceUseCaseImpl> {
  private final Provider<WalletBalanceAndTransactionRepository> walletRepositoryProvider;

  public WalletBalanceUseCaseImpl_Factory(
      Provider<WalletBalanceAndTransactionRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletBalanceUseCaseImpl get() {
    // A new use case is made on every call; if the provider throws, the exception passes straight
    // through and nothing is built.
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletBalanceUseCaseImpl_Factory create(
      Provider<WalletBalanceAndTransactionRepository> walletRepositoryProvider) {
    return new WalletBalanceUseCaseImpl_Factory(walletRepositoryProvider);
  }

  public static WalletBalanceUseCaseImpl newInstance(
      WalletBalanceAndTransactionRepository walletRepository) {
    return new WalletBalanceUseCaseImpl(walletRepository);
  }
}
