/*
 * Builds AuthorizationVerificationBottomSheetVM from a single OtpUseCase. get takes a value from
 * the stored provider on each call and hands it to newInstance, which invokes the constructor.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.otp.OtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationVerificationBottomSheetVM_Factory implements Factory<AuthorizationVerificationBottomSheetVM> {
  private final Provider<OtpUseCase> otpUseCaseProvider;

  public AuthorizationVerificationBottomSheetVM_Factory(Provider<OtpUseCase> otpUseCaseProvider) {
    this.otpUseCaseProvider = otpUseCaseProvider;
  }

  @Override
  public AuthorizationVerificationBottomSheetVM get() {
    // No view model is kept between calls. Two get calls therefore give two distinct view models,
    // even if the provider returns the same use case both times.
    return newInstance(otpUseCaseProvider.get());
  }

  public static AuthorizationVerificationBottomSheetVM_Factory create(
      Provider<OtpUseCase> otpUseCaseProvider) {
    return new AuthorizationVerificationBottomSheetVM_Factory(otpUseCaseProvider);
  }

  public static AuthorizationVerificationBottomSheetVM newInstance(OtpUseCase otpUseCase) {
    return new AuthorizationVerificationBottomSheetVM(otpUseCase);
  }
}
