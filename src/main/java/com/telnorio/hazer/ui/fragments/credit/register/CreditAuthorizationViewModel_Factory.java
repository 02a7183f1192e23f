/*
 * Creates CreditAuthorizationViewModel instances for Dagger from four providers: wallet balance,
 * remote profile fetch, profile data check and coroutine dispatchers. The providers are fixed at
 * construction. Each get pulls one value from every provider and forwards them through
 * newInstance, which can also be called directly with ready-made arguments.
 */
package com.telnorio.hazer.ui.fragments.credit.register;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditAuthorizationViewModel_Factory implements Factory<CreditAuthorizationViewModel> {
  /**
   * Providers are stored rather than values, so each get call resolves all four dependencies anew.
   */
  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider;

  private final Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditAuthorizationViewModel_Factory(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.profileFromRemoteUseCaseProvider = profileFromRemoteUseCaseProvider;
    this.profileDataCheckUseCaseProvider = profileDataCheckUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditAuthorizationViewModel get() {
    // Reads the providers in the constructor's parameter order; a change to
    // CreditAuthorizationViewModel's constructor must be matched here and in newInstance.
    return newInstance(walletBalanceUseCaseProvider.get(), profileFromRemoteUseCaseProvider.get(), profileDataCheckUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order.
   */
  public static CreditAuthorizationViewModel_Factory create(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditAuthorizationViewModel_Factory(walletBalanceUseCaseProvider, profileFromRemoteUseCaseProvider, profileDataCheckUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Forwards the four arguments to the constructor unchanged and does no null checks of its own.
   */
  public static CreditAuthorizationViewModel newInstance(
      WalletBalanceUseCase walletBalanceUseCase,
      GetProfileFromRemoteUseCase profileFromRemoteUseCase,
      ProfileDataCheckUseCase profileDataCheckUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditAuthorizationViewModel(walletBalanceUseCase, profileFromRemoteUseCase, profileDataCheckUseCase, coroutineDispatchers);
  }
}
