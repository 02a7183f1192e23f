/*
 * Builds GetNationalCodeBottomSheetVM instances for Dagger by taking a ProfileUpdateUseCase and a
 * ProfileDataCheckUseCase from the two stored providers. The static create method wraps the
 * providers in a new factory. The static newInstance method holds the only constructor call, so
 * code that already has both use cases can build the view model without providers.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNationalCodeBottomSheetVM_Factory implements Factory<GetNationalCodeBottomSheetVM> {
  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider;

  public GetNationalCodeBottomSheetVM_Factory(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider) {
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileDataCheckUseCaseProvider = profileDataCheckUseCaseProvider;
  }

  @Override
  public GetNationalCodeBottomSheetVM get() {
    // Both providers are queried on every call, so each get builds a new view model. Whether the
    // use cases are shared depends on how their providers are scoped.
    return newInstance(profileUpdateUseCaseProvider.get(), profileDataCheckUseCaseProvider.get());
  }

  public static GetNationalCodeBottomSheetVM_Factory create(
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileDataCheckUseCase> profileDataCheckUseCaseProvider) {
    return new GetNationalCodeBottomSheetVM_Factory(profileUpdateUseCaseProvider, profileDataCheckUseCaseProvider);
  }

  public static GetNationalCodeBottomSheetVM newInstance(ProfileUpdateUseCase profileUpdateUseCase,
      ProfileDataCheckUseCase profileDataCheckUseCase) {
    return new GetNationalCodeBottomSheetVM(profileUpdateUseCase, profileDataCheckUseCase);
  }
}
