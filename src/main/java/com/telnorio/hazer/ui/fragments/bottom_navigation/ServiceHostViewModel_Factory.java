/*
 * Builds ServiceHostViewModel instances for Dagger. The factory stores a provider of
 * ConfigSharedUseCase, and each get call takes one use case from it and hands it to newInstance,
 * which invokes the constructor.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceHostViewModel_Factory implements Factory<ServiceHostViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public ServiceHostViewModel_Factory(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public ServiceHostViewModel get() {
    // A new view model is built on every call; whether the use case is shared depends on the
    // provider's own scoping.
    return newInstance(configSharedUseCaseProvider.get());
  }

  public static ServiceHostViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new ServiceHostViewModel_Factory(configSharedUseCaseProvider);
  }

  /**
   * Static, so callers holding a ConfigSharedUseCase can skip the provider entirely.
   */
  public static ServiceHostViewModel newInstance(ConfigSharedUseCase configSharedUseCase) {
    return new ServiceHostViewModel(configSharedUseCase);
  }
}
