/*
 * Declares the injection entry point an implementing class uses for CharityPDPFragment.
 */
package com.telnorio.hazer.ui.fragments.charity;

public interface CharityPDPFragment_GeneratedInjector {
  void injectCharityPDPFragment(CharityPDPFragment charityPDPFragment);
}
