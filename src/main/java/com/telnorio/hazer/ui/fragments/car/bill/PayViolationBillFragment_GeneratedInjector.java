/*
 * Declares the one method through which a component injects dependencies into a
 * PayViolationBillFragment instance.
 */
package com.telnorio.hazer.ui.fragments.car.bill;

public interface PayViolationBillFragment_GeneratedInjector {
  void injectPayViolationBillFragment(PayViolationBillFragment payViolationBillFragment);
}
