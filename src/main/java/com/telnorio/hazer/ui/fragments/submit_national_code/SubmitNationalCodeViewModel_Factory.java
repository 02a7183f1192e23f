/*
 * Builds SubmitNationalCodeViewModel instances from two providers: a profile update use case and a
 * profile data check use case. get resolves both providers on every call and hands the values to
 * newInstance, so each call yields a new view model. The static create is the same as the public
 * constructor.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code;

import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitNationalCodeViewModel_Factory implements Factory<SubmitNationalCodeViewModel> {
  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider;

  public SubmitNationalCodeViewModel_Factory(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider) {
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileDataCheckUseCaseProvider = profileDataCheckUseCaseProvider;
  }

  @Override
  public SubmitNationalCodeViewModel get() {
    // The update provider is resolved before the data-check provider, and the two values reach the
    // constructor in that order. A failure in either provider leaves get before construction.
    return newInstance(profileUpdateUseCaseProvider.get(), profileDataCheckUseCaseProvider.get());
  }

  public static SubmitNationalCodeViewModel_Factory create(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider) {
    return new SubmitNationalCodeViewModel_Factory(profileUpdateUseCaseProvider, profileDataCheckUseCaseProvider);
  }

  /**
   * Builds the view model directly when the caller already holds both use cases, bypassing the
   * providers.
   */
  public static SubmitNationalCodeViewModel newInstance(ProfileUpdateUseCase profileUpdateUseCase,
      ProfileDataCheckUseCase profileDataCheckUseCase) {
    return new SubmitNationalCodeViewModel(profileUpdateUseCase, profileDataCheckUseCase);
  }
}
