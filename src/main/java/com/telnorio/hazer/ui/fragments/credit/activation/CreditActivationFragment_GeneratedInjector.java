/*
 * Declares the method through which a CreditActivationFragment receives its injected dependencies.
 */
package com.telnorio.hazer.ui.fragments.credit.activation;

public interface CreditActivationFragment_GeneratedInjector {
  void injectCreditActivationFragment(CreditActivationFragment creditActivationFragment);
}
