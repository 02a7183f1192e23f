/*
 * Builds TransferConfirmationBottomSheetVM instances from five use-case providers. create() stores
 * the providers without resolving them, and each get() resolves all five and passes them to
 * newInstance(), which calls the view model constructor directly. The argument order is the same
 * at every step and must stay aligned with that constructor, since a reordered parameter of a
 * different type would no longer match.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase;
import com.telnorio.hazer.core.domain.bankCard.BankCardOtpUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.payments.PaymentsFinalInquiryUseCase;
import com.telnorio.hazer.core.domain.payments.TransferByCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferConfirmationBottomSheetVM_Factory implements Factory<TransferConfirmationBottomSheetVM> {
  /**
   * The providers are held rather than their values, so no use case is created until get() runs,
   * and each get() call receives whatever its provider returns at that moment.
   */
  private final Provider<TransferByCardUseCase> transferByCardUseCaseProvider;

  private final Provider<PaymentsFinalInquiryUseCase> paymentsFinalInquiryUseCaseProvider;

  private final Provider<ConfigBanksUseCase> configBanksUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider;

  public TransferConfirmationBottomSheetVM_Factory(
      Provider<TransferByCardUseCase> transferByCardUseCaseProvider,
      Provider<PaymentsFinalInquiryUseCase> paymentsFinalInquiryUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider) {
    this.transferByCardUseCaseProvider = transferByCardUseCaseProvider;
    this.paymentsFinalInquiryUseCaseProvider = paymentsFinalInquiryUseCaseProvider;
    this.configBanksUseCaseProvider = configBanksUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.bankCardOtpUseCaseProvider = bankCardOtpUseCaseProvider;
  }

  @Override
  public TransferConfirmationBottomSheetVM get() {
    // Providers are asked in declaration order, one get() each, before the constructor runs; a new
    // view model is created per call rather than cached here.
    return newInstance(transferByCardUseCaseProvider.get(), paymentsFinalInquiryUseCaseProvider.get(), configBanksUseCaseProvider.get(), generalUseCaseProvider.get(), bankCardOtpUseCaseProvider.get());
  }

  public static TransferConfirmationBottomSheetVM_Factory create(
      Provider<TransferByCardUseCase> transferByCardUseCaseProvider,
      Provider<PaymentsFinalInquiryUseCase> paymentsFinalInquiryUseCaseProvider,
      Provider<ConfigBanksUseCase> configBanksUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<BankCardOtpUseCase> bankCardOtpUseCaseProvider) {
    return new TransferConfirmationBottomSheetVM_Factory(transferByCardUseCaseProvider, paymentsFinalInquiryUseCaseProvider, configBanksUseCaseProvider, generalUseCaseProvider, bankCardOtpUseCaseProvider);
  }

  /**
   * Direct constructor path that skips providers, letting callers pass already-resolved use cases
   * in the same five-argument order.
   */
  public static TransferConfirmationBottomSheetVM newInstance(
      TransferByCardUseCase transferByCardUseCase,
      PaymentsFinalInquiryUseCase paymentsFinalInquiryUseCase,
      ConfigBanksUseCase configBanksUseCase, GeneralUseCase generalUseCase,
      BankCardOtpUseCase bankCardOtpUseCase) {
    return new TransferConfirmationBottomSheetVM(transferByCardUseCase, paymentsFinalInquiryUseCase, configBanksUseCase, generalUseCase, bankCardOtpUseCase);
  }
}
