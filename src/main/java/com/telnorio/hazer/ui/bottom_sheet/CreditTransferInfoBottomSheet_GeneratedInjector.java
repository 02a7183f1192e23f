/*
 * Declares the one entry point that fills a CreditTransferInfoBottomSheet's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface CreditTransferInfoBottomSheet_GeneratedInjector {
  void injectCreditTransferInfoBottomSheet(
      CreditTransferInfoBottomSheet creditTransferInfoBottomSheet);
}
