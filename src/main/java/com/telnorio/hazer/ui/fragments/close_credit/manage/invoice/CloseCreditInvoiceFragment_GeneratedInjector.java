/*
 * Declares the one method that injects dependencies into a given CloseCreditInvoiceFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

public interface CloseCreditInvoiceFragment_GeneratedInjector {
  void injectCloseCreditInvoiceFragment(CloseCreditInvoiceFragment closeCreditInvoiceFragment);
}
