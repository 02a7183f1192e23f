/*
 * Declares the method a component calls to fill an OtpCreditTransferFragment's injected members.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

public interface OtpCreditTransferFragment_GeneratedInjector {
  void injectOtpCreditTransferFragment(OtpCreditTransferFragment otpCreditTransferFragment);
}
