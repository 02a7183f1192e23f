/*
 * Builds ReferralNumberViewModel instances for Dagger from three stored providers. On each get,
 * the factory pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. The factory keeps no instance itself, so each get yields a new view model.
 */
package com.telnorio.hazer.ui.fragments.login;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralNumberViewModel_Factory implements Factory<ReferralNumberViewModel> {
  private final Provider<ProfileSharedUseCase> profileSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ReferralNumberViewModel_Factory(
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Providers are stored unchanged; the factory never replaces them after construction.
    this.profileSharedUseCaseProvider = profileSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ReferralNumberViewModel get() {
    // The order shared profile, profile update, dispatchers must match the view model constructor.
    // The scope of each binding decides whether values are shared.
    return newInstance(profileSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ReferralNumberViewModel_Factory create(
      Provider<ProfileSharedUseCase> profileSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Static counterpart of the constructor, passing the three providers through in the same
    // order.
    return new ReferralNumberViewModel_Factory(profileSharedUseCaseProvider, profileUpdateUseCaseProvider, coroutineDispatchersProvider);
  }

  public static ReferralNumberViewModel newInstance(ProfileSharedUseCase profileSharedUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, CoroutineDispatchers coroutineDispatchers) {
    // Constructs the view model directly from ready dependencies without any providers.
    return new ReferralNumberViewModel(profileSharedUseCase, profileUpdateUseCase, coroutineDispatchers);
  }
}
