/*
 * Declares the single method that injects dependencies into a CreditBillStatusFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement;

public interface CreditBillStatusFragment_GeneratedInjector {
  void injectCreditBillStatusFragment(CreditBillStatusFragment creditBillStatusFragment);
}
