/*
 * Declares the one method that injects dependencies into a given InstallmentInvoiceFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

public interface InstallmentInvoiceFragment_GeneratedInjector {
  void injectInstallmentInvoiceFragment(InstallmentInvoiceFragment installmentInvoiceFragment);
}
