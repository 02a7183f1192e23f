/*
 * Builds CreditRulesAndContractViewModel instances for Dagger from two providers, one for the
 * wallet balance use case and one for coroutine dispatchers. The providers are set once at
 * construction. Every get call reads both and passes them to the constructor through newInstance,
 * which can also take ready values directly.
 */
package com.telnorio.hazer.ui.fragments.credit.rules;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditRulesAndContractViewModel_Factory implements Factory<CreditRulesAndContractViewModel> {
  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditRulesAndContractViewModel_Factory(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditRulesAndContractViewModel get() {
    // Both providers are queried again on each call; the order follows the constructor's
    // parameters.
    return newInstance(walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditRulesAndContractViewModel_Factory create(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditRulesAndContractViewModel_Factory(walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Hands both arguments to the constructor as given, with no null checks here.
   */
  public static CreditRulesAndContractViewModel newInstance(
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CreditRulesAndContractViewModel(walletBalanceUseCase, coroutineDispatchers);
  }
}
