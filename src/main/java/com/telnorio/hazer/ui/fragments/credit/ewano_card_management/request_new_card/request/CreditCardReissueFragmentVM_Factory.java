/*
 * Builds CreditCardReissueFragmentVM for Dagger from six providers: the shared profile, profile
 * attribute, profile update, wallet balance and credit use cases, plus the coroutine dispatchers.
 * The static create method only stores these providers in the constructor's order. Each get call
 * draws one value from every provider and hands all six to newInstance, which calls the view model
 * constructor with the same positional order.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardReissueFragmentVM_Factory implements Factory<CreditCardReissueFragmentVM> {
  // Holds the ProfileSharedUseCase provider even though the field is named profileUseCaseProvider.
  // It is the first argument everywhere: to the constructor, to create and to newInstance.
  private final Provider<ProfileSharedUseCase> profileUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CreditCardReissueFragmentVM_Factory(Provider<ProfileSharedUseCase> profileUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CreditCardReissueFragmentVM get() {
    // Six values are requested fresh on every call and passed positionally. Because all six types
    // differ, a misplaced argument fails to compile rather than wiring the wrong use case. Sharing
    // between view models depends on each provider's scoping.
    return newInstance(profileUseCaseProvider.get(), profileAttrUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CreditCardReissueFragmentVM_Factory create(
      Provider<ProfileSharedUseCase> profileUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CreditCardReissueFragmentVM_Factory(profileUseCaseProvider, profileAttrUseCaseProvider, walletBalanceUseCaseProvider, profileUpdateUseCaseProvider, creditUseCaseProvider, coroutineDispatchersProvider);
  }

  // The parameter order must match the CreditCardReissueFragmentVM constructor exactly: shared
  // profile, attribute, wallet balance, profile update, credit, then dispatchers. Any reordering
  // of that constructor has to be mirrored here and in get.
  public static CreditCardReissueFragmentVM newInstance(ProfileSharedUseCase profileUseCase,
      ProfileAttrUseCase profileAttrUseCase, WalletBalanceUseCase walletBalanceUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, CreditUseCase creditUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CreditCardReissueFragmentVM(profileUseCase, profileAttrUseCase, walletBalanceUseCase, profileUpdateUseCase, creditUseCase, coroutineDispatchers);
  }
}
