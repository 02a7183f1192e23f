/*
 * Supplies the PackagesPLPFragmentVM KeyModule flag through a single shared factory, and get boxes
 * the boolean that provide returns.
 */
package com.telnorio.hazer.ui.fragments.packages;

import dagger.internal.Factory;

public final class PackagesPLPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PackagesPLPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackagesPLPFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE lazily on the first create call, and
   * creates it only once.
   */
  private static final class InstanceHolder {
    private static final PackagesPLPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesPLPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
