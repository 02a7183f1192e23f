/*
 * Builds CreditActivationViewModel instances for Dagger from three providers: a shared profile use
 * case, a wallet balance use case and coroutine dispatchers. The constructor or create stores the
 * providers. get pulls one value from each provider, in the view model constructor's order, and
 * hands them to newInstance, which calls that constructor. Nothing is cached here, so every get
 * call yields a new view model.
 */
package com.telnorio.hazer.ui.fragments.credit.activation;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditActivationViewModel_Factory implements Factory<CreditActivationViewModel> {
  private final Provider<ProfileSharedUseCase> profileUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditActivationViewModel_Factory(
      Provider<ProfileSharedUseCase> profileUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditActivationViewModel get() {
    // Dependencies are read from their providers only at this point, so building the factory
    // resolves nothing; the argument order must match the view model constructor.
    return newInstance(profileUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditActivationViewModel_Factory create(
      Provider<ProfileSharedUseCase> profileUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditActivationViewModel_Factory(profileUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static CreditActivationViewModel newInstance(ProfileSharedUseCase profileUseCase,
      WalletBalanceUseCase walletBalanceUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CreditActivationViewModel(profileUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
