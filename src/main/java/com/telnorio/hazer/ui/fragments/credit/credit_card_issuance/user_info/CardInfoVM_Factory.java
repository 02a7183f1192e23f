/*
 * Builds a CardInfoVM for Dagger from five providers, held in fields set once by the constructor
 * or create. Each get call draws a fresh value from every provider in turn and passes them to
 * newInstance, which calls CardInfoVM's constructor. As a result, this class never reuses a view
 * model.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoVM_Factory implements Factory<CardInfoVM> {
  /**
   * The profile-shared provider comes first here, matching CardInfoVM's constructor rather than
   * the order used by the registration container factory.
   */
  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CardInfoVM_Factory(Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CardInfoVM get() {
    // Providers are queried in the order of CardInfoVM's constructor parameters. A provider that
    // throws aborts construction before the view model exists.
    return newInstance(profileSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), profileAttrUseCaseProvider.get(), creditUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CardInfoVM_Factory create(
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Same wiring as the public constructor, exposed as a static method.
    return new CardInfoVM_Factory(profileSharedUseCaseProvider, profileUpdateUseCaseProvider, profileAttrUseCaseProvider, creditUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CardInfoVM newInstance(ProfileSharedUseCase profileSharedUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, ProfileAttrUseCase profileAttrUseCase,
      CreditUseCase creditUseCase, CoroutineDispatchers coroutineDispatchers) {
    // Lets a caller that already has the dependencies skip the providers entirely.
    return new CardInfoVM(profileSharedUseCase, profileUpdateUseCase, profileAttrUseCase, creditUseCase, coroutineDispatchers);
  }
}
