/*
 * Declares the single method through which a CreditFaqFragment instance has its dependencies
 * injected.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq;

public interface CreditFaqFragment_GeneratedInjector {
  void injectCreditFaqFragment(CreditFaqFragment creditFaqFragment);
}
