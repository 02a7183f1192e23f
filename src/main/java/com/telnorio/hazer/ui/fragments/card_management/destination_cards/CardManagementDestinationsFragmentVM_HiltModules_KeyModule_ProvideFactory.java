/*
 * Exposes KeyModule's true marker value as a Dagger factory backed by one shared, lazily created
 * instance.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards;

import dagger.internal.Factory;

public final class CardManagementDestinationsFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static CardManagementDestinationsFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardManagementDestinationsFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until create first runs, and class initialization ensures
   * it is created only once.
   */
  private static final class InstanceHolder {
    private static final CardManagementDestinationsFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardManagementDestinationsFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
