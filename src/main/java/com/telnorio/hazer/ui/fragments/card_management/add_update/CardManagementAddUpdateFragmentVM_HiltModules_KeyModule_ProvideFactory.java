/*
 * Exposes KeyModule's true marker value as a Dagger factory backed by one shared, lazily created
 * instance.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update;

import dagger.internal.Factory;

public final class CardManagementAddUpdateFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardManagementAddUpdateFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardManagementAddUpdateFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until create first runs, and class initialization ensures
   * it is created only once.
   */
  private static final class InstanceHolder {
    private static final CardManagementAddUpdateFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardManagementAddUpdateFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
