/*
 * Exposes the key module's boolean as a singleton Dagger factory with no state. Both get and the
 * static provide forward to KeyModule.provide, so they always return true.
 */
package com.telnorio.hazer.ui.fragments.login;

import dagger.internal.Factory;

public final class LoginOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // One shared instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginOtpFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final LoginOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
