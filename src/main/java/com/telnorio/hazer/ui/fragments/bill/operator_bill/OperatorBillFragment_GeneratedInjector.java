/*
 * Declares the method through which a Dagger component injects an OperatorBillFragment's members.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

public interface OperatorBillFragment_GeneratedInjector {
  void injectOperatorBillFragment(OperatorBillFragment fragment);
}
