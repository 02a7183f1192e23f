/*
 * Builds CardAddressVM instances for Dagger from five providers: profile update, profile
 * attribute, credit and shared profile use cases, plus coroutine dispatchers. The constructor or
 * create keeps the providers. get resolves each provider and passes the results, in constructor
 * order, to newInstance, which calls the CardAddressVM constructor. A new view model comes out of
 * every get call.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAddressVM_Factory implements Factory<CardAddressVM> {
  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  /**
   * The shared profile use case is passed fourth, after the credit use case, matching the
   * CardAddressVM constructor.
   */
  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardAddressVM_Factory(Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardAddressVM get() {
    // Providers are read only here, and all five parameter types are distinct, so a misordered
    // argument fails to compile instead of swapping dependencies.
    return newInstance(profileUpdateUseCaseProvider.get(), profileAttrUseCaseProvider.get(), creditUseCaseProvider.get(), profileSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Returns a fresh factory on each call; no provider is touched until get runs.
   */
  public static CardAddressVM_Factory create(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardAddressVM_Factory(profileUpdateUseCaseProvider, profileAttrUseCaseProvider, creditUseCaseProvider, profileSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static CardAddressVM newInstance(ProfileUpdateUseCase profileUpdateUseCase,
      ProfileAttrUseCase profileAttrUseCase, CreditUseCase creditUseCase,
      ProfileSharedUseCase profileSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardAddressVM(profileUpdateUseCase, profileAttrUseCase, creditUseCase, profileSharedUseCase, coroutineDispatchers);
  }
}
