/*
 * Builds LoginOtpBottomSheetViewModel instances for Dagger from four use-case providers: OTP,
 * credit, pass-auth and plate. The constructor and create only store the providers and do not call
 * them. Each get then pulls one value from each provider and passes the four values to
 * newInstance. Keep the argument order in get, create and newInstance the same as the view model's
 * constructor, because a swapped pair of providers would not compile only if their types differ.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.car.PlateUseCase;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOtpBottomSheetViewModel_Factory implements Factory<LoginOtpBottomSheetViewModel> {
  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<PassAuthUseCase> passAuthUseCaseProvider;

  private final Provider<PlateUseCase> plateUseCaseProvider;

  public LoginOtpBottomSheetViewModel_Factory(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<PassAuthUseCase> passAuthUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.passAuthUseCaseProvider = passAuthUseCaseProvider;
    this.plateUseCaseProvider = plateUseCaseProvider;
  }

  @Override
  public LoginOtpBottomSheetViewModel get() {
    // The providers are called left to right on every get, so each call yields a fresh view model.
    // Any failure inside a provider reaches the caller unchanged.
    return newInstance(otpUseCaseProvider.get(), creditUseCaseProvider.get(), passAuthUseCaseProvider.get(), plateUseCaseProvider.get());
  }

  public static LoginOtpBottomSheetViewModel_Factory create(Provider<OtpUseCase> otpUseCaseProvider,
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<PassAuthUseCase> passAuthUseCaseProvider,
      Provider<PlateUseCase> plateUseCaseProvider) {
    return new LoginOtpBottomSheetViewModel_Factory(otpUseCaseProvider, creditUseCaseProvider, passAuthUseCaseProvider, plateUseCaseProvider);
  }

  /**
   * This is the single place that calls the constructor, so a change to the view model's
   * parameters needs a matching change here.
   */
  public static LoginOtpBottomSheetViewModel newInstance(OtpUseCase otpUseCase,
      CreditUseCase creditUseCase, PassAuthUseCase passAuthUseCase, PlateUseCase plateUseCase) {
    return new LoginOtpBottomSheetViewModel(otpUseCase, creditUseCase, passAuthUseCase, plateUseCase);
  }
}
