/*
 * Creates EwanoCardManagementVM instances for Dagger from six providers covering the wallet
 * balance, credit, profile attributes, profile updates, shared profile data and coroutine
 * dispatchers. The constructor or create stores them, and each get call resolves every provider
 * and hands the results to newInstance, which calls the view model's constructor. The argument
 * order is the same in every method, so changing a dependency means editing all of them together.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwanoCardManagementVM_Factory implements Factory<EwanoCardManagementVM> {
  /**
   * Each field keeps a provider rather than a value, so lookup happens once per get call.
   */
  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores the providers as given, with no validation, so a failing provider is noticed only when
   * get runs.
   */
  public EwanoCardManagementVM_Factory(Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EwanoCardManagementVM get() {
    // Resolves the providers in declaration order, from wallet balance to dispatchers. Each call
    // yields a new view model, and sharing of use case objects across calls depends on each
    // binding's scope.
    return newInstance(walletBalanceUseCaseProvider.get(), creditUseCaseProvider.get(), profileAttrUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), profileSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factory below, which hands out one shared
   * instance.
   */
  public static EwanoCardManagementVM_Factory create(
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EwanoCardManagementVM_Factory(walletBalanceUseCaseProvider, creditUseCaseProvider, profileAttrUseCaseProvider, profileUpdateUseCaseProvider, profileSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies without going through
   * providers. The parameter order matches the constructor call and the arguments passed in get.
   */
  public static EwanoCardManagementVM newInstance(WalletBalanceUseCase walletBalanceUseCase,
      CreditUseCase creditUseCase, ProfileAttrUseCase profileAttrUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, ProfileSharedUseCase profileSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new EwanoCardManagementVM(walletBalanceUseCase, creditUseCase, profileAttrUseCase, profileUpdateUseCase, profileSharedUseCase, coroutineDispatchers);
  }
}
