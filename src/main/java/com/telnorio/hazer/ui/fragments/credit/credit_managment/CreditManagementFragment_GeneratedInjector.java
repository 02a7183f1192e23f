/*
 * Declares the injection callback for a CreditManagementFragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

public interface CreditManagementFragment_GeneratedInjector {
  void injectCreditManagementFragment(CreditManagementFragment creditManagementFragment);
}
