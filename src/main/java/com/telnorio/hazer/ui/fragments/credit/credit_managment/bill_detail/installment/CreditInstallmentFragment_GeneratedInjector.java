/*
 * Declares the single method that injects dependencies into a CreditInstallmentFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

public interface CreditInstallmentFragment_GeneratedInjector {
  void injectCreditInstallmentFragment(CreditInstallmentFragment creditInstallmentFragment);
}
