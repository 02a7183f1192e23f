/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean, so the CardRefundConfirmationBSHVM
 * entry of the boolean map is reachable through a provider. get boxes the true value.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRefundConfirmationBSHVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardRefundConfirmationBSHVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardRefundConfirmationBSHVM_HiltModules.KeyModule.provide();
  }

  // One stateless factory instance is built on the first create call and shared by every later
  // caller.
  private static final class InstanceHolder {
    private static final CardRefundConfirmationBSHVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardRefundConfirmationBSHVM_HiltModules_KeyModule_ProvideFactory();
  }
}
