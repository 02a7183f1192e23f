/*
 * Wraps KeyModule.provide, which returns the constant true, as a stateless Factory. Both get and
 * the static provide delegate to it, and create hands out a single shared instance held in a
 * lazily loaded nested class.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards;

import dagger.internal.Factory;

public final class CardManagementOriginsFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardManagementOriginsFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardManagementOriginsFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardManagementOriginsFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardManagementOriginsFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
