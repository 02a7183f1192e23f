/*
 * Declares the single method that injects dependencies into a given PackagesPLPFragment.
 */
package com.telnorio.hazer.ui.fragments.packages;

public interface PackagesPLPFragment_GeneratedInjector {
  void injectPackagesPLPFragment(PackagesPLPFragment packagesPLPFragment);
}
