package com.telnorio.hazer.ui.bottom_sheet;

/**
 * Hilt entry point used to inject members into {@code AuthorizationVerificationBottomSheet}.
 */
public interface AuthorizationVerificationBottomSheet_GeneratedInjector {
  /**
   * Hilt calls this to inject the bottom sheet's fields once it is attached.
   */
  void injectAuthorizationVerificationBottomSheet(
      AuthorizationVerificationBottomSheet authorizationVerificationBottomSheet);
}
