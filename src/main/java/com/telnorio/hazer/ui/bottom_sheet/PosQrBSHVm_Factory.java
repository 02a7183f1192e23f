/*
 * Builds PosQrBSHVm instances for Dagger from a single ConfigSharedUseCase provider. The create
 * method wraps the provider, and get passes the provided value to newInstance, which calls the
 * constructor.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosQrBSHVm_Factory implements Factory<PosQrBSHVm> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  public PosQrBSHVm_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
  }

  @Override
  public PosQrBSHVm get() {
    // The provider is asked again on each call, so repeated get calls never return the same view
    // model.
    return newInstance(configSharedUseCaseProvider.get());
  }

  public static PosQrBSHVm_Factory create(Provider<ConfigSharedUseCase> configSharedUseCaseProvider) {
    return new PosQrBSHVm_Factory(configSharedUseCaseProvider);
  }

  public static PosQrBSHVm newInstance(ConfigSharedUseCase configSharedUseCase) {
    return new PosQrBSHVm(configSharedUseCase);
  }
}
