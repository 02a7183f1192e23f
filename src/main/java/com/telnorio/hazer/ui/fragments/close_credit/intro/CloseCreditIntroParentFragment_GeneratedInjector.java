/*
 * Declares the method a Hilt component implements to inject the fields of a
 * CloseCreditIntroParentFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro;

public interface CloseCreditIntroParentFragment_GeneratedInjector {
  void injectCloseCreditIntroParentFragment(
      CloseCreditIntroParentFragment closeCreditIntroParentFragment);
}
