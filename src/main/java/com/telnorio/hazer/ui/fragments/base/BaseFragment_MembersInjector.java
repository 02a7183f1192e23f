/*
 * Sets the configSharedUseCase field of a BaseFragment that already exists. injectMembers takes a
 * value from the stored provider and passes it to the static injectConfigSharedUseCase, which
 * writes it straight into the field. Because the field is assigned directly, it must stay visible
 * from this package.
 */
package com.telnorio.hazer.ui.fragments.base;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public BaseFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new BaseFragment_MembersInjector(configSharedUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Reads the provider on each call, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
  }

  public static void injectConfigSharedUseCase(BaseFragment instance,
      ConfigSharedUseCase configSharedUseCase) {
    instance.configSharedUseCase = configSharedUseCase;
  }
}
