/*
 * Supplies WalletBalanceRemoteLocalOrInMemoryUseCaseImp, whose single dependency is a
 * WalletBalanceAndTransactionRepository. The factory stores only a provider. get() calls that
 * provider and passes the result to newInstance(), which calls the constructor. create() and the
 * public constructor give the same kind of factory.
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletBalanceRemoteLocalOrInMemoryUseCaseImp_Factory implements Factory<WalletBalanceRemoteLocalOrInMemoryUseCaseImp> {
  private final Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider;

  public WalletBalanceRemoteLocalOrInMemoryUseCaseImp_Factory(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    this.walletBalanceAndTransactionRepositoryProvider = walletBalanceAndTransactionRepositoryProvider;
  }

  @Override
  public WalletBalanceRemoteLocalOrInMemoryUseCaseImp get() {
    // Repeated calls build separate use case objects, so state held inside one returned object is
    // not seen by another unless the caller keeps and reuses a single result.
    return newInstance(walletBalanceAndTransactionRepositoryProvider.get());
  }

  public static WalletBalanceRemoteLocalOrInMemoryUseCaseImp_Factory create(
      Provider<WalletBalanceAndTransactionRepository> walletBalanceAndTransactionRepositoryProvider) {
    return new WalletBalanceRemoteLocalOrInMemoryUseCaseImp_Factory(walletBalanceAndTransactionRepositoryProvider);
  }

  public static WalletBalanceRemoteLocalOrInMemoryUseCaseImp newInstance(
      WalletBalanceAndTransactionRepository walletBalanceAndTransactionRepository) {
    return new WalletBalanceRemoteLocalOrInMemoryUseCaseImp(walletBalanceAndTransactionRepository);
  }
}
