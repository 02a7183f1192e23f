package com.telnorio.hazer.ui.authorization;

/**
 * Hilt entry point used to inject members into {@code AuthorizationOtpForWebViewFragment}.
 */
public interface AuthorizationOtpForWebViewFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fragment's fields once it is attached to its host.
   */
  void injectAuthorizationOtpForWebViewFragment(
      AuthorizationOtpForWebViewFragment authorizationOtpForWebViewFragment);
}
