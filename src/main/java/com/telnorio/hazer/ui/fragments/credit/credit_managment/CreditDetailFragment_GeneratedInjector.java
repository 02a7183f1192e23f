/*
 * Declares the injection callback for a CreditDetailFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

public interface CreditDetailFragment_GeneratedInjector {
  void injectCreditDetailFragment(CreditDetailFragment creditDetailFragment);
}
