/*
 * Exposes the KeyModule marker as a Factory<Boolean>: get() forwards to the static provide(),
 * which returns the module's constant true, boxed.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class CardTransferHubBSHVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardTransferHubBSHVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardTransferHubBSHVm_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single factory only when create() first reads it; class initialization
   * runs once, so every caller shares that instance.
   */
  private static final class InstanceHolder {
    private static final CardTransferHubBSHVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardTransferHubBSHVm_HiltModules_KeyModule_ProvideFactory();
  }
}
