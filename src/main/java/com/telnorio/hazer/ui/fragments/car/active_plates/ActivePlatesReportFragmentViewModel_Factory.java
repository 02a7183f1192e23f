/*
 * Builds ActivePlatesReportFragmentViewModel for Dagger from a single ConfigSharedUseCase
 * provider. Each get() resolves that provider and passes the result to newInstance. create() wraps
 * a provider into a new factory, and newInstance() is the one place the constructor is called.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivePlatesReportFragmentViewModel_Factory implements Factory<ActivePlatesReportFragmentViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public ActivePlatesReportFragmentViewModel_Factory(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public ActivePlatesReportFragmentViewModel get() {
    // The provider is resolved on every call, so how often the use case is shared is set by its
    // scope.
    return newInstance(configSharedUseCaseProvider.get());
  }

  public static ActivePlatesReportFragmentViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new ActivePlatesReportFragmentViewModel_Factory(configSharedUseCaseProvider);
  }

  public static ActivePlatesReportFragmentViewModel newInstance(
      ConfigSharedUseCase configSharedUseCase) {
    return new ActivePlatesReportFragmentViewModel(configSharedUseCase);
  }
}
