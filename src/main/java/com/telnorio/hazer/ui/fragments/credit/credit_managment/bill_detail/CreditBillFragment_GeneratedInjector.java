/*
 * Declares the method through which a CreditBillFragment receives its injected dependencies.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail;

public interface CreditBillFragment_GeneratedInjector {
  void injectCreditBillFragment(CreditBillFragment creditBillFragment);
}
