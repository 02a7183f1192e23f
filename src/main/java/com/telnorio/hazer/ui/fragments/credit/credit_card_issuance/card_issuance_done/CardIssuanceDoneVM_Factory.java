/*
 * Builds CardIssuanceDoneVM instances for Dagger from three providers: a wallet balance use case,
 * a profile attribute use case and the coroutine dispatchers. The providers are stored at
 * construction and never replaced. Each get() pulls one value from every provider and passes them
 * to newInstance, which calls the view model's constructor. create() only wraps this factory's
 * constructor, and newInstance lets a caller that already holds the three dependencies build the
 * view model without providers.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardIssuanceDoneVM_Factory implements Factory<CardIssuanceDoneVM> {
  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardIssuanceDoneVM_Factory(Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardIssuanceDoneVM get() {
    return newInstance(walletBalanceUseCaseProvider.get(), profileAttrUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardIssuanceDoneVM_Factory create(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardIssuanceDoneVM_Factory(walletBalanceUseCaseProvider, profileAttrUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CardIssuanceDoneVM newInstance(WalletBalanceUseCase walletBalanceUseCase,
      ProfileAttrUseCase profileAttrUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardIssuanceDoneVM(walletBalanceUseCase, profileAttrUseCase, coroutineDispatchers);
  }
}
