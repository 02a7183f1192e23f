/*
 * Builds PassportFragmentVM for Dagger from three providers: a config use case, a content use case
 * and a ShayradUseCase. get() pulls one value from each provider and passes them to newInstance().
 * newInstance() is also the direct construction path, while create() only wraps the providers.
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.car.ShayradUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassportFragmentVM_Factory implements Factory<PassportFragmentVM> {
  private final Provider<ConfigSharedUseCase> configProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ShayradUseCase> shayradUseCaseProvider;

  public PassportFragmentVM_Factory(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ShayradUseCase> shayradUseCaseProvider) {
    this.configProvider = configProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.shayradUseCaseProvider = shayradUseCaseProvider;
  }

  @Override
  public PassportFragmentVM get() {
    // The providers are queried on every get() call, in the constructor's parameter order. Because
    // the three types differ, a wrong order would fail to compile rather than silently mix up the
    // dependencies.
    return newInstance(configProvider.get(), contentSharedUseCaseProvider.get(), shayradUseCaseProvider.get());
  }

  public static PassportFragmentVM_Factory create(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ShayradUseCase> shayradUseCaseProvider) {
    return new PassportFragmentVM_Factory(configProvider, contentSharedUseCaseProvider, shayradUseCaseProvider);
  }

  /**
   * This static path serves callers that already hold all three dependencies.
   */
  public static PassportFragmentVM newInstance(ConfigSharedUseCase config,
      ContentSharedUseCase contentSharedUseCase, ShayradUseCase shayradUseCase) {
    return new PassportFragmentVM(config, contentSharedUseCase, shayradUseCase);
  }
}
