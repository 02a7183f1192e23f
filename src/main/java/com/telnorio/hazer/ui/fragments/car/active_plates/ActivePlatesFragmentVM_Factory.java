/*
 * Builds ActivePlatesFragmentVM for Dagger by keeping one Provider for each constructor
 * dependency. On each get() it pulls a value from every provider and hands them to newInstance.
 * create() wraps a set of providers into a factory, and newInstance() is the single constructor
 * call that both routes share.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.car.ShayradUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivePlatesFragmentVM_Factory implements Factory<ActivePlatesFragmentVM> {
  private final Provider<ShayradUseCase> shayradUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  public ActivePlatesFragmentVM_Factory(Provider<ShayradUseCase> shayradUseCaseProvider,
      Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.shayradUseCaseProvider = shayradUseCaseProvider;
    this.configProvider = configProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  @Override
  public ActivePlatesFragmentVM get() {
    // The providers are queried in constructor-argument order. Whether each one returns a fresh or
    // a shared object depends on that Provider's scope, not on this factory.
    return newInstance(shayradUseCaseProvider.get(), configProvider.get(), contentSharedUseCaseProvider.get());
  }

  public static ActivePlatesFragmentVM_Factory create(
      Provider<ShayradUseCase> shayradUseCaseProvider,
      Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new ActivePlatesFragmentVM_Factory(shayradUseCaseProvider, configProvider, contentSharedUseCaseProvider);
  }

  /**
   * Being static, this lets callers that already hold resolved dependencies build the view model
   * without any Provider.
   */
  public static ActivePlatesFragmentVM newInstance(ShayradUseCase shayradUseCase, ConfigSharedUseCase config,
      ContentSharedUseCase contentSharedUseCase) {
    return new ActivePlatesFragmentVM(shayradUseCase, config, contentSharedUseCase);
  }
}
