/*
 * Declares the method through which a CreditActivationResultFragment receives its injected
 * dependencies, one call per fragment instance.
 */
package com.telnorio.hazer.ui.fragments.credit.activation;

public interface CreditActivationResultFragment_GeneratedInjector {
  void injectCreditActivationResultFragment(CreditActivationResultFragment creditActivationResultFragment);
}
