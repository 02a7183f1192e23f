/*
 * Exposes the KeyModule flag for AuthenticationOtpFragmentVM as a Dagger Boolean factory, and get
 * always returns true by delegating to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.setting;

import dagger.internal.Factory;

public final class AuthenticationOtpFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticationOtpFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationOtpFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single stateless instance lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final AuthenticationOtpFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationOtpFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
