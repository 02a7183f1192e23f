/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean, so get() always yields true, boxed
 * from the primitive that provide() returns.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done;

import dagger.internal.Factory;

public final class CardIssuanceDoneVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardIssuanceDoneVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardIssuanceDoneVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one instance that create() returns; it is built when create() first loads this
   * holder, and since the factory has no fields, one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final CardIssuanceDoneVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardIssuanceDoneVM_HiltModules_KeyModule_ProvideFactory();
  }
}
