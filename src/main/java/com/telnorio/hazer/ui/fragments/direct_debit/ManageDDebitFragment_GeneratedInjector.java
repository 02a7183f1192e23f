/*
 * Declares the hook a component calls to fill a ManageDDebitFragment's injected fields.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

public interface ManageDDebitFragment_GeneratedInjector {
  void injectManageDDebitFragment(ManageDDebitFragment manageDDebitFragment);
}
