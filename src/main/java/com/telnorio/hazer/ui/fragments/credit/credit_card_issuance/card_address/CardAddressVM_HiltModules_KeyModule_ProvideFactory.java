/*
 * Exposes KeyModule's constant true to Dagger as a Factory; get and provide both delegate to
 * KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address;

import dagger.internal.Factory;

public final class CardAddressVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardAddressVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardAddressVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the one shared factory until create first runs, and class
   * initialisation ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final CardAddressVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardAddressVM_HiltModules_KeyModule_ProvideFactory();
  }
}
