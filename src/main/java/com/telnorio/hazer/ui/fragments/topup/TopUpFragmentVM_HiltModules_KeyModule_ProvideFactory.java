/*
 * Supplies TopUpFragmentVM's map flag through KeyModule.provide, which returns true. create
 * returns one shared instance from a nested holder. The JVM builds that instance on the first
 * create call.
 */
package com.telnorio.hazer.ui.fragments.topup;

import dagger.internal.Factory;

public final class TopUpFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopUpFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
