/*
 * Provides KeyModule's constant true for WalletIncreaseFragmentVM as a Factory<Boolean>, boxing it
 * in get() and routing through the static provide().
 */
package com.telnorio.hazer.ui.fragments.wallet;

import dagger.internal.Factory;

public final class WalletIncreaseFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletIncreaseFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletIncreaseFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the one shared factory is built when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WalletIncreaseFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletIncreaseFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
