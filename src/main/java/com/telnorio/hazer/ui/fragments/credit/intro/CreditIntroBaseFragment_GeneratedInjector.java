/*
 * Declares the method an injection component implements to inject a CreditIntroBaseFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.intro;

public interface CreditIntroBaseFragment_GeneratedInjector {
  void injectCreditIntroBaseFragment(CreditIntroBaseFragment creditIntroBaseFragment);
}
