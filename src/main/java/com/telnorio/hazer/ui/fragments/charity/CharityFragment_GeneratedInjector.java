/*
 * Declares the method through which an implementing class injects dependencies into a
 * CharityFragment.
 */
package com.telnorio.hazer.ui.fragments.charity;

public interface CharityFragment_GeneratedInjector {
  void injectCharityFragment(CharityFragment charityFragment);
}
