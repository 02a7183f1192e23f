/*
 * Turns the KeyModule marker into a Factory<Boolean>: get() forwards to provide(), which returns
 * the module's constant true.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class GeneralBillEditBSHVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralBillEditBSHVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralBillEditBSHVM_HiltModules.KeyModule.provide();
  }

  /**
   * Gives one factory per class loading, created on the first create() call through this holder.
   */
  private static final class InstanceHolder {
    private static final GeneralBillEditBSHVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralBillEditBSHVM_HiltModules_KeyModule_ProvideFactory();
  }
}
