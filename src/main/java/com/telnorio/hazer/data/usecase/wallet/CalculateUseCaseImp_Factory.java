/*
 * Supplies CalculateUseCaseImp instances backed by a WalletBalanceAndTransactionRepository.
 * create() wraps a provider in a factory, get() resolves the repository, and newInstance() passes
 * it to the constructor.
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateUseCaseImp_Factory implements Factory<CalculateUseCaseImp> {
  private final Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider;

  public CalculateUseCaseImp_Factory(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    // The provider is stored without being called or checked, so a null provider fails with
    // NullPointerException only at the first get().
    this.walletBalanceAndTransactionRepositoryProvider = walletBalanceAndTransactionRepositoryProvider;
  }

  @Override
  public CalculateUseCaseImp get() {
    return newInstance(walletBalanceAndTransactionRepositoryProvider.get());
  }

  public static CalculateUseCaseImp_Factory create(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    return new CalculateUseCaseImp_Factory(walletBalanceAndTransactionRepositoryProvider);
  }

  public static CalculateUseCaseImp newInstance(
      WalletBalanceAndTransactionRepository walletBalanceAndTransactionRepository) {
    // Callers that already hold a repository can use this directly and skip the provider.
    return new CalculateUseCaseImp(walletBalanceAndTransactionRepository);
  }
}
