/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>, with get and provide both
 * delegating to KeyModule.provide. create always returns the single instance held by a nested
 * holder class, which is initialized on first access.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro;

import dagger.internal.Factory;

public final class CloseCreditIntroVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditIntroVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditIntroVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CloseCreditIntroVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditIntroVM_HiltModules_KeyModule_ProvideFactory();
  }
}
