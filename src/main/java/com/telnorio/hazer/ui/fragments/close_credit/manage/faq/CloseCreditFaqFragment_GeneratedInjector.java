/*
 * Declares the method through which a CloseCreditFaqFragment receives its injected dependencies.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq;

public interface CloseCreditFaqFragment_GeneratedInjector {
  void injectCloseCreditFaqFragment(CloseCreditFaqFragment closeCreditFaqFragment);
}
