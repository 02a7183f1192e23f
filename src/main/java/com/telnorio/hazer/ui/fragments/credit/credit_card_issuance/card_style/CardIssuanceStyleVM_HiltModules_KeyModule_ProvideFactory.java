package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style;

import dagger.internal.Factory;

/**
 * Presents KeyModule's constant as a Dagger Factory of Boolean. get() boxes what provide()
 * returns, and provide() delegates to the module method, so the result is always true.
 */
public final class CardIssuanceStyleVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardIssuanceStyleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardIssuanceStyleVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one instance that create() returns; it is built on the first create() call, and one
   * instance serves every caller because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CardIssuanceStyleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardIssuanceStyleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
