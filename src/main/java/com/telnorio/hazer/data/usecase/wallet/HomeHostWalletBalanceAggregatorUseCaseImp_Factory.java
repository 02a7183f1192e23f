/*
 * Assembles HomeHostWalletBalanceAggregatorUseCaseImp from three collaborators: a
 * WalletBalanceInMemoryOrLocalOrRemoteUseCase, a WalletBalanceUseCase and a ConfigSharedUseCase.
 * Each one sits behind its own Provider. get() resolves all three and passes them to
 * newInstance(), which forwards them to the constructor. Arguments are positional in create(), the
 * factory constructor and newInstance(), so all three must keep the target constructor's parameter
 * order.
 */
package com.telnorio.hazer.data.usecase.wallet;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Besides the unchecked and raw-type generic warnings, this also silences lint checks that flag
 * Kotlin internal declarations used from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeHostWalletBalanceAggregatorUseCaseImp_Factory implements Factory<HomeHostWalletBalanceAggregatorUseCaseImp> {
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  // Supplies a ConfigSharedUseCase even though the field is named sharedUseCaseProvider; the same
  // name is used for the constructor parameter and in newInstance().
  private final Provider<ConfigSharedUseCase> sharedUseCaseProvider;

  public HomeHostWalletBalanceAggregatorUseCaseImp_Factory(
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ConfigSharedUseCase> sharedUseCaseProvider) {
    this.walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider = walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.sharedUseCaseProvider = sharedUseCaseProvider;
  }

  @Override
  public HomeHostWalletBalanceAggregatorUseCaseImp get() {
    // Java evaluates arguments left to right, so the in-memory, local or remote balance use case
    // is resolved first and the config use case last. Every call builds a new aggregator.
    return newInstance(walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), sharedUseCaseProvider.get());
  }

  public static HomeHostWalletBalanceAggregatorUseCaseImp_Factory create(
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ConfigSharedUseCase> sharedUseCaseProvider) {
    return new HomeHostWalletBalanceAggregatorUseCaseImp_Factory(walletBalanceInMemoryOrLocalOrRemoteUseCaseProvider, walletBalanceUseCaseProvider, sharedUseCaseProvider);
  }

  public static HomeHostWalletBalanceAggregatorUseCaseImp newInstance(
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalanceInMemoryOrLocalOrRemoteUseCase,
      WalletBalanceUseCase walletBalanceUseCase, ConfigSharedUseCase sharedUseCase) {
    return new HomeHostWalletBalanceAggregatorUseCaseImp(walletBalanceInMemoryOrLocalOrRemoteUseCase, walletBalanceUseCase, sharedUseCase);
  }
}
