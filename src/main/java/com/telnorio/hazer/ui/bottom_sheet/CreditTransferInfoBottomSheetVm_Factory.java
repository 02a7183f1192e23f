/*
 * Builds CreditTransferInfoBottomSheetVm from three use cases. create() only stores the providers.
 * Each get() asks every provider for a value in constructor order and then calls newInstance, so
 * each call yields a new view model. Code that already holds the use cases can call newInstance
 * and skip the providers.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditTransferInfoBottomSheetVm_Factory implements Factory<CreditTransferInfoBottomSheetVm> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<CreditTransferUseCase> creditTransferUseCaseProvider;

  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  public CreditTransferInfoBottomSheetVm_Factory(
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider, Provider<GeneralUseCase> generalUseCaseProvider) {
    this.creditTransferUseCaseProvider = creditTransferUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
  }

  @Override
  public CreditTransferInfoBottomSheetVm get() {
    // Argument order must match the constructor: the credit transfer use case, then the OTP use
    // case, then the general use case.
    return newInstance(creditTransferUseCaseProvider.get(), otpUseCaseProvider.get(), generalUseCaseProvider.get());
  }

  public static CreditTransferInfoBottomSheetVm_Factory create(
      Provider<CreditTransferUseCase> creditTransferUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider, Provider<GeneralUseCase> generalUseCaseProvider) {
    return new CreditTransferInfoBottomSheetVm_Factory(creditTransferUseCaseProvider, otpUseCaseProvider, generalUseCaseProvider);
  }

  public static CreditTransferInfoBottomSheetVm newInstance(
      CreditTransferUseCase creditTransferUseCase, OtpUseCase otpUseCase,
      GeneralUseCase generalUseCase) {
    return new CreditTransferInfoBottomSheetVm(creditTransferUseCase, otpUseCase, generalUseCase);
  }
}
