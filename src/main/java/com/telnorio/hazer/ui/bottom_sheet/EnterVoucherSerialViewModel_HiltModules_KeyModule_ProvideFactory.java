/*
 * Adapts KeyModule.provide() to Factory<Boolean>. Both get() and the static provide() return the
 * same constant true, with get() returning it boxed.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class EnterVoucherSerialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterVoucherSerialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterVoucherSerialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily when create() first touches this holder, and the same object is
   * reused on every later call.
   */
  private static final class InstanceHolder {
    private static final EnterVoucherSerialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterVoucherSerialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
