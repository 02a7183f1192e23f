/*
 * Declares the method a component calls to fill a CreditTransferFragment's injected members.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

public interface CreditTransferFragment_GeneratedInjector {
  void injectCreditTransferFragment(CreditTransferFragment creditTransferFragment);
}
