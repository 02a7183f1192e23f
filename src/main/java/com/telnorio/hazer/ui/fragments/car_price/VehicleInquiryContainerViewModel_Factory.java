/*
 * Builds VehicleInquiryContainerViewModel instances for Dagger from a provider of
 * ConfigSharedUseCase; get resolves the provider and passes the result to newInstance, which calls
 * the constructor.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInquiryContainerViewModel_Factory implements Factory<VehicleInquiryContainerViewModel> {
  private final Provider<ConfigSharedUseCase> configProvider;

  public VehicleInquiryContainerViewModel_Factory(Provider<ConfigSharedUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public VehicleInquiryContainerViewModel get() {
    // Resolves the provider on every call and returns a new view model each time, so a caller that
    // needs one instance must keep it.
    return newInstance(configProvider.get());
  }

  public static VehicleInquiryContainerViewModel_Factory create(
      Provider<ConfigSharedUseCase> configProvider) {
    return new VehicleInquiryContainerViewModel_Factory(configProvider);
  }

  public static VehicleInquiryContainerViewModel newInstance(ConfigSharedUseCase config) {
    return new VehicleInquiryContainerViewModel(config);
  }
}
