/*
 * Builds PassportReportFragmentVM for Dagger from a single ConfigSharedUseCase provider. get()
 * resolves the provider on each call and hands the value to newInstance(), the one place the
 * constructor is invoked. create() only wraps the provider.
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassportReportFragmentVM_Factory implements Factory<PassportReportFragmentVM> {
  private final Provider<ConfigSharedUseCase> sharedUseCaseProvider;

  public PassportReportFragmentVM_Factory(Provider<ConfigSharedUseCase> sharedUseCaseProvider) {
    this.sharedUseCaseProvider = sharedUseCaseProvider;
  }

  @Override
  public PassportReportFragmentVM get() {
    // A new view model is built on each call, which receives whatever instance the provider
    // currently returns.
    return newInstance(sharedUseCaseProvider.get());
  }

  public static PassportReportFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> sharedUseCaseProvider) {
    return new PassportReportFragmentVM_Factory(sharedUseCaseProvider);
  }

  public static PassportReportFragmentVM newInstance(ConfigSharedUseCase sharedUseCase) {
    return new PassportReportFragmentVM(sharedUseCase);
  }
}
