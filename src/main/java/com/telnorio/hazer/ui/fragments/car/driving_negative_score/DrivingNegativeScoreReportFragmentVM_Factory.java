/*
 * Produces DrivingNegativeScoreReportFragmentVM objects from a single ConfigSharedUseCase
 * provider. get() resolves that provider and passes the value to newInstance, which runs the
 * constructor; create wraps a provider into a new factory.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingNegativeScoreReportFragmentVM_Factory implements Factory<DrivingNegativeScoreReportFragmentVM> {
  private final Provider<ConfigSharedUseCase> configProvider;

  public DrivingNegativeScoreReportFragmentVM_Factory(Provider<ConfigSharedUseCase> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DrivingNegativeScoreReportFragmentVM get() {
    // Resolves the provider again on each call, so every request returns a separate view model.
    return newInstance(configProvider.get());
  }

  public static DrivingNegativeScoreReportFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configProvider) {
    return new DrivingNegativeScoreReportFragmentVM_Factory(configProvider);
  }

  public static DrivingNegativeScoreReportFragmentVM newInstance(ConfigSharedUseCase config) {
    return new DrivingNegativeScoreReportFragmentVM(config);
  }
}
