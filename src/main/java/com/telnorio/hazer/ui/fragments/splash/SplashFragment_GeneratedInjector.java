/*
 * Declares the method a Dagger component implements to fill a SplashFragment's injected members.
 */
package com.telnorio.hazer.ui.fragments.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
