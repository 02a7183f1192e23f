/*
 * Builds PasswordSettingFragmentVM objects for Dagger from one SavePasswordUseCase provider. The
 * constructor keeps the provider, get resolves it on each call, and the static newInstance passes
 * the result to the view model constructor.
 */
package com.telnorio.hazer.ui.fragments.setting;

import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordSettingFragmentVM_Factory implements Factory<PasswordSettingFragmentVM> {
  private final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  public PasswordSettingFragmentVM_Factory(
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider) {
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
  }

  @Override
  public PasswordSettingFragmentVM get() {
    // The use case is fetched from the provider at call time, so each view model gets whatever the
    // provider supplies at that moment, and a new view model is returned each time.
    return newInstance(savePasswordUseCaseProvider.get());
  }

  public static PasswordSettingFragmentVM_Factory create(
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider) {
    return new PasswordSettingFragmentVM_Factory(savePasswordUseCaseProvider);
  }

  public static PasswordSettingFragmentVM newInstance(SavePasswordUseCase savePasswordUseCase) {
    return new PasswordSettingFragmentVM(savePasswordUseCase);
  }
}
