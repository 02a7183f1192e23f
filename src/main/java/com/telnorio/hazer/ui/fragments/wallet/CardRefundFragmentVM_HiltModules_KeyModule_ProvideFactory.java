/*
 * Wraps CardRefundFragmentVM_HiltModules.KeyModule.provide() as a Factory<Boolean> whose get()
 * always yields a boxed true.
 */
package com.telnorio.hazer.ui.fragments.wallet;

import dagger.internal.Factory;

public final class CardRefundFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardRefundFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardRefundFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and every later
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final CardRefundFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardRefundFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
