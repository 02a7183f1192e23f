/*
 * Supplies the PackagesFragmentVM KeyModule flag through one lazily created shared factory, and
 * get boxes the boolean that provide returns.
 */
package com.telnorio.hazer.ui.fragments.packages;

import dagger.internal.Factory;

public final class PackagesFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackagesFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackagesFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create reads it, and class initialization guarantees this
   * happens once.
   */
  private static final class InstanceHolder {
    private static final PackagesFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
