/*
 * Adapts the KeyModule marker to Factory<Boolean>: get() forwards to the static provide(), which
 * returns the constant true.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class GeneralCardSelectionBSHVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralCardSelectionBSHVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralCardSelectionBSHVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single factory on the first create() call, and every later call returns
   * that same instance.
   */
  private static final class InstanceHolder {
    private static final GeneralCardSelectionBSHVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralCardSelectionBSHVM_HiltModules_KeyModule_ProvideFactory();
  }
}
