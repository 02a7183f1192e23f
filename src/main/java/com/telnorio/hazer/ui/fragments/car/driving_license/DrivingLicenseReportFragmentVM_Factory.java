/*
 * Builds DrivingLicenseReportFragmentVM objects from a single ConfigSharedUseCase provider. get()
 * resolves the provider and passes its value to newInstance, which runs the constructor; create
 * wraps the provider into a factory.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicenseReportFragmentVM_Factory implements Factory<DrivingLicenseReportFragmentVM> {
  private final Provider<ConfigSharedUseCase> configProvider;

  public DrivingLicenseReportFragmentVM_Factory(Provider<ConfigSharedUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DrivingLicenseReportFragmentVM get() {
    // Resolves the provider on every call, so each request yields a new view model.
    return newInstance(configProvider.get());
  }

  public static DrivingLicenseReportFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configProvider) {
    return new DrivingLicenseReportFragmentVM_Factory(configProvider);
  }

  public static DrivingLicenseReportFragmentVM newInstance(ConfigSharedUseCase config) {
    return new DrivingLicenseReportFragmentVM(config);
  }
}
