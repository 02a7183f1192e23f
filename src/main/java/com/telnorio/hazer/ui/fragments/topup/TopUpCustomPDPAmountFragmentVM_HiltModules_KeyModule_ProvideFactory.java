/*
 * Supplies TopUpCustomPDPAmountFragmentVM's map flag by delegating to KeyModule.provide, which
 * returns true. create always hands back the single instance kept in a nested holder. The JVM
 * builds that instance when the holder is first initialized, on the first create call.
 */
package com.telnorio.hazer.ui.fragments.topup;

import dagger.internal.Factory;

public final class TopUpCustomPDPAmountFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpCustomPDPAmountFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpCustomPDPAmountFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopUpCustomPDPAmountFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpCustomPDPAmountFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
