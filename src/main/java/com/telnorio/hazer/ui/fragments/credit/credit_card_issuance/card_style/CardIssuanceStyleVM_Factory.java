/*
 * Builds CardIssuanceStyleVM instances for Dagger from five stored providers: profile update,
 * profile attribute, credit and shared profile use cases plus the coroutine dispatchers. Each
 * get() reads every provider once and passes the values, in constructor order, to newInstance,
 * which calls the view model's constructor. create() only wraps this factory's constructor. The
 * providers are never replaced after construction, so every view model this factory builds draws
 * its dependencies from the same five sources.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardIssuanceStyleVM_Factory implements Factory<CardIssuanceStyleVM> {
  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardIssuanceStyleVM_Factory(Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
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
  public CardIssuanceStyleVM get() {
    // Reads the providers left to right in constructor order and returns a new view model on each
    // call. Whether the use cases are shared between view models depends on how each provider is
    // bound.
    return newInstance(profileUpdateUseCaseProvider.get(), profileAttrUseCaseProvider.get(), creditUseCaseProvider.get(), profileSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardIssuanceStyleVM_Factory create(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CardIssuanceStyleVM_Factory(profileUpdateUseCaseProvider, profileAttrUseCaseProvider, creditUseCaseProvider, profileSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * All five parameters have distinct types, so passing them in the wrong order fails to compile.
   * A caller that already holds every dependency can build the view model here without providers.
   */
  public static CardIssuanceStyleVM newInstance(ProfileUpdateUseCase profileUpdateUseCase,
      ProfileAttrUseCase profileAttrUseCase, CreditUseCase creditUseCase,
      ProfileSharedUseCase profileSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CardIssuanceStyleVM(profileUpdateUseCase, profileAttrUseCase, creditUseCase, profileSharedUseCase, coroutineDispatchers);
  }
}
