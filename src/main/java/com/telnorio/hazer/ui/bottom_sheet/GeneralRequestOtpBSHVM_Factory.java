/*
 * Produces GeneralRequestOtpBSHVM from an OTP use case and a plate use case. Each get() resolves
 * both providers and constructs a new instance through newInstance.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.car.PlateUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralRequestOtpBSHVM_Factory implements Factory<GeneralRequestOtpBSHVM> {
  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  public GeneralRequestOtpBSHVM_Factory(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
  }

  @Override
  public GeneralRequestOtpBSHVM get() {
    // OtpUseCase comes first and PlateUseCase second, mirroring the constructor's parameter order.
    return newInstance(otpUseCaseProvider.get(), plateUseCaseProvider.get());
  }

  /**
   * Captures the providers without resolving them, so building the factory creates no use case.
   */
  public static GeneralRequestOtpBSHVM_Factory create(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider) {
    return new GeneralRequestOtpBSHVM_Factory(otpUseCaseProvider, plateUseCaseProvider);
  }

  public static GeneralRequestOtpBSHVM newInstance(OtpUseCase otpUseCase,
      PlateUseCase plateUseCase) {
    return new GeneralRequestOtpBSHVM(otpUseCase, plateUseCase);
  }
}
