/*
 * Declares the method an injection component implements to inject a CreditAuthorizationFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.register;

public interface CreditAuthorizationFragment_GeneratedInjector {
  void injectCreditAuthorizationFragment(CreditAuthorizationFragment creditAuthorizationFragment);
}
