/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean for the BuyChargeHelpVm entry of the
 * boolean map. get boxes the primitive true the module returns.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory, built when create first reads it. Sharing is possible because
  // the factory has no fields.
  private static final class InstanceHolder {
    private static final BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules_KeyModule_ProvideFactory();
  }
}
