/*
 * Declares the Hilt entry point that injects dependencies into a LandingFragment.
 */
package com.telnorio.hazer.ui.fragments.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
