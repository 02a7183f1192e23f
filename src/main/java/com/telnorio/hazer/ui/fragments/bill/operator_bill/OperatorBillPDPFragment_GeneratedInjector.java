/*
 * Declares the method through which a Dagger component injects an OperatorBillPDPFragment's
 * members.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

public interface OperatorBillPDPFragment_GeneratedInjector {
  void injectOperatorBillPDPFragment(OperatorBillPDPFragment fragment);
}
