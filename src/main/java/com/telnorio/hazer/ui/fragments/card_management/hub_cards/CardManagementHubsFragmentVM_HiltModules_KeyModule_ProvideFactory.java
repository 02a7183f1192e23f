/*
 * Exposes KeyModule's constant true binding as a Factory. Both get and the static provide delegate
 * to KeyModule.provide, and create returns one shared instance because the factory holds no state.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards;

import dagger.internal.Factory;

public final class CardManagementHubsFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardManagementHubsFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardManagementHubsFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final CardManagementHubsFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardManagementHubsFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
