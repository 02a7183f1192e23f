/*
 * Builds CharityUseCaseImpl objects from four dependency providers. The constructor or create only
 * stores the providers. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the CharityUseCaseImpl constructor. newInstance can also be called
 * directly with ready values, which skips the providers.
 */
package com.telnorio.hazer.data.usecase;

import com.telnorio.hazer.core.data.repository.charity.CharityRepository;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharityUseCaseImpl_Factory implements Factory<CharityUseCaseImpl> {
  // The factory holds providers rather than their values, so nothing is resolved until get runs;
  // the four fields are final and set once.
  private final Provider<CharityRepository> charityRepositoryProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider;

  public CharityUseCaseImpl_Factory(Provider<CharityRepository> charityRepositoryProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.getProfileFromRemoteUseCaseProvider = getProfileFromRemoteUseCaseProvider;
  }

  @Override
  public CharityUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order:
    // repository, config, profile update, then remote profile. A null provider fails here with a
    // NullPointerException, not when the factory is constructed.
    return newInstance(charityRepositoryProvider.get(), configSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), getProfileFromRemoteUseCaseProvider.get());
  }

  public static CharityUseCaseImpl_Factory create(Provider<CharityRepository> charityRepositoryProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider) {
    return new CharityUseCaseImpl_Factory(charityRepositoryProvider, configSharedUseCaseProvider, profileUpdateUseCaseProvider, getProfileFromRemoteUseCaseProvider);
  }

  public static CharityUseCaseImpl newInstance(CharityRepository charityRepository,
      ConfigSharedUseCase configSharedUseCase, ProfileUpdateUseCase profileUpdateUseCase,
      GetProfileFromRemoteUseCase getProfileFromRemoteUseCase) {
    // Builds a new CharityUseCaseImpl on each call; no instance is cached here.
    return new CharityUseCaseImpl(charityRepository, configSharedUseCase, profileUpdateUseCase, getProfileFromRemoteUseCase);
  }
}
