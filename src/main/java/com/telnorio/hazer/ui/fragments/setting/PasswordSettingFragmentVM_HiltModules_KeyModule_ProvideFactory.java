/*
 * Exposes the KeyModule flag for PasswordSettingFragmentVM as a Dagger Boolean factory; get always
 * returns true through KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.setting;

import dagger.internal.Factory;

public final class PasswordSettingFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordSettingFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordSettingFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared stateless instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final PasswordSettingFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordSettingFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
