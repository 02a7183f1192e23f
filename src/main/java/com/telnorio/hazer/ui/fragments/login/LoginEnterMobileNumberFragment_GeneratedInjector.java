/*
 * Declares the Hilt entry point that injects dependencies into a LoginEnterMobileNumberFragment.
 */
package com.telnorio.hazer.ui.fragments.login;

public interface LoginEnterMobileNumberFragment_GeneratedInjector {
  void injectLoginEnterMobileNumberFragment(LoginEnterMobileNumberFragment loginEnterMobileNumberFragment);
}
