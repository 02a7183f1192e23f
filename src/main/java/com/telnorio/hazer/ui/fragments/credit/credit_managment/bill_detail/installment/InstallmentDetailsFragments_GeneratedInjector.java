/*
 * Declares the single method that injects dependencies into an InstallmentDetailsFragments
 * instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

public interface InstallmentDetailsFragments_GeneratedInjector {
  void injectInstallmentDetailsFragments(InstallmentDetailsFragments installmentDetailsFragments);
}
