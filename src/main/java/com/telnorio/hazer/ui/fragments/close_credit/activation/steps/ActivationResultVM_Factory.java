/*
 * Builds ActivationResultVM instances from four providers. get() draws one value from each, in
 * this order: close-credit use case, dispatchers, support use case, wallet balance. It passes them
 * to newInstance, which calls the view model's constructor. create is a static wrapper around the
 * constructor, and newInstance lets a caller that already holds all four dependencies skip the
 * providers.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;
import com.telnorio.hazer.core.domain.support.SupportUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationResultVM_Factory implements Factory<ActivationResultVM> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<SupportUseCase> supportUseCaseProvider;

  /**
   * Supplies WalletBalanceInMemoryOrLocalOrRemoteUseCase; the field and parameters call it
   * walletBalance.
   */
  private final Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider;

  public ActivationResultVM_Factory(Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<SupportUseCase> supportUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider) {
    // Nothing is resolved here; the providers are only stored.
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.supportUseCaseProvider = supportUseCaseProvider;
    this.walletBalanceProvider = walletBalanceProvider;
  }

  @Override
  public ActivationResultVM get() {
    // The providers are queried only here, once each per call and left to right. This order has to
    // track the ActivationResultVM constructor's parameter list.
    return newInstance(closeCreditUseCaseProvider.get(), coroutineDispatchersProvider.get(), supportUseCaseProvider.get(), walletBalanceProvider.get());
  }

  public static ActivationResultVM_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<SupportUseCase> supportUseCaseProvider,
      Provider<WalletBalanceInMemoryOrLocalOrRemoteUseCase> walletBalanceProvider) {
    return new ActivationResultVM_Factory(closeCreditUseCaseProvider, coroutineDispatchersProvider, supportUseCaseProvider, walletBalanceProvider);
  }

  public static ActivationResultVM newInstance(CloseCreditUseCase closeCreditUseCase,
      CoroutineDispatchers coroutineDispatchers, SupportUseCase supportUseCase,
      WalletBalanceInMemoryOrLocalOrRemoteUseCase walletBalance) {
    return new ActivationResultVM(closeCreditUseCase, coroutineDispatchers, supportUseCase, walletBalance);
  }
}
