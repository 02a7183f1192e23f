/*
 * Declares the one method Hilt's component uses to inject dependencies into a
 * ReportLossCardFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report;

public interface ReportLossCardFragment_GeneratedInjector {
  void injectReportLossCardFragment(ReportLossCardFragment reportLossCardFragment);
}
