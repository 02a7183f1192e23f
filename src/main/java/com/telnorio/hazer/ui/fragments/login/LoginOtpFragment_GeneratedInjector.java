/*
 * Declares the Hilt entry point that injects dependencies into a LoginOtpFragment.
 */
package com.telnorio.hazer.ui.fragments.login;

public interface LoginOtpFragment_GeneratedInjector {
  void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment);
}
