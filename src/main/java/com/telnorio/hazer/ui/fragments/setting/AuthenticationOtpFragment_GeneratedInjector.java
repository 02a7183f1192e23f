/*
 * Declares the method Dagger uses to inject the fields of an AuthenticationOtpFragment.
 */
package com.telnorio.hazer.ui.fragments.setting;

public interface AuthenticationOtpFragment_GeneratedInjector  {
  void injectAuthenticationOtpFragment(AuthenticationOtpFragment authenticationOtpFragment);
}
