/*
 * Declares the one method Hilt's component calls to inject dependencies into a
 * SuccessOfReportLossCardFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result;

public interface SuccessOfReportLossCardFragment_GeneratedInjector {
  void injectSuccessOfReportLossCardFragment(
      SuccessOfReportLossCardFragment successOfReportLossCardFragment);
}
