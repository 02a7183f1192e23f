/*
 * Builds VehiclePriceViewModel instances for Dagger from providers of ConfigSharedUseCase and
 * ContentSharedUseCase; get resolves both and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePriceViewModel_Factory implements Factory<VehiclePriceViewModel> {
  private final Provider<ConfigSharedUseCase> configProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  public VehiclePriceViewModel_Factory(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.configProvider = configProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  @Override
  public VehiclePriceViewModel get() {
    // Config is resolved before content on each call, and each call returns a new view model
    // rather than a cached one.
    return newInstance(configProvider.get(), contentSharedUseCaseProvider.get());
  }

  public static VehiclePriceViewModel_Factory create(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new VehiclePriceViewModel_Factory(configProvider, contentSharedUseCaseProvider);
  }

  /**
   * Parameter order follows the view model constructor; callers that already hold both instances
   * can use it to skip the providers.
   */
  public static VehiclePriceViewModel newInstance(ConfigSharedUseCase config,
      ContentSharedUseCase contentSharedUseCase) {
    return new VehiclePriceViewModel(config, contentSharedUseCase);
  }
}
