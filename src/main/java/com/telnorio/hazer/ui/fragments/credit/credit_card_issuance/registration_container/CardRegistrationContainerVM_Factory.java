/*
 * Builds a CardRegistrationContainerVM for Dagger from six providers. The constructor or create
 * stores one Provider per dependency. Each get call asks every provider for a value, in
 * constructor-argument order, and hands the results to newInstance, which calls the view model's
 * constructor directly. No instance is cached here, so every get returns a new view model. Whether
 * the use cases themselves are shared depends on how their providers are bound.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRegistrationContainerVM_Factory implements Factory<CardRegistrationContainerVM> {
  /**
   * Providers are held rather than values, so each dependency is resolved at every get call and
   * not when the factory is built.
   */
  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardRegistrationContainerVM_Factory(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardRegistrationContainerVM get() {
    // Argument order must match newInstance's parameter list exactly, and it also fixes the order
    // in which the six providers are invoked.
    return newInstance(profileUpdateUseCaseProvider.get(), profileAttrUseCaseProvider.get(), creditUseCaseProvider.get(), profileSharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardRegistrationContainerVM_Factory create(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Static entry point equivalent to the constructor, letting callers wire the factory without
    // calling new.
    return new CardRegistrationContainerVM_Factory(profileUpdateUseCaseProvider, profileAttrUseCaseProvider, creditUseCaseProvider, profileSharedUseCaseProvider, walletBalanceUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CardRegistrationContainerVM newInstance(ProfileUpdateUseCase profileUpdateUseCase,
      ProfileAttrUseCase profileAttrUseCase, CreditUseCase creditUseCase,
      ProfileSharedUseCase profileSharedUseCase, WalletBalanceUseCase walletBalanceUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    // Kept separate from get so code that already holds the six dependencies can build the view
    // model without going through providers.
    return new CardRegistrationContainerVM(profileUpdateUseCase, profileAttrUseCase, creditUseCase, profileSharedUseCase, walletBalanceUseCase, coroutineDispatchers);
  }
}
