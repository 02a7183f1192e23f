/*
 * Exposes KeyModule.provide() as a Boolean factory, and get() boxes the constant true it returns.
 */
package com.telnorio.hazer.ui.fragments.charity;

import dagger.internal.Factory;

public final class CharityFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CharityFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CharityFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first create() call, so every caller shares one
     * instance.
     */
    private static final CharityFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CharityFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
