/*
 * Declares the single method that injects dependencies into a given PackagesFragment.
 */
package com.telnorio.hazer.ui.fragments.packages;

public interface PackagesFragment_GeneratedInjector {
  void injectPackagesFragment(PackagesFragment packagesFragment);
}
