/*
 * Declares one method that injects dependencies into a given PaymentConfirmBottomSheet.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface PaymentConfirmBottomSheet_GeneratedInjector {
  void injectPaymentConfirmBottomSheet(PaymentConfirmBottomSheet paymentConfirmBottomSheet);
}
