/*
 * Exposes the KeyModule flag for SessionFragmentVM as a Dagger Boolean factory. Both get and
 * provide return true through KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.setting;

import dagger.internal.Factory;

public final class SessionFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SessionFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created shared instance; the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final SessionFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
