/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean, so the
 * AuthorizationVerificationBottomSheetVM entry of the boolean map can be read through a provider.
 * get boxes the true value returned.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationVerificationBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizationVerificationBottomSheetVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizationVerificationBottomSheetVM_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so one instance, built on the first create call, serves every
  // caller.
  private static final class InstanceHolder {
    private static final AuthorizationVerificationBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationVerificationBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
