/*
 * Wraps KeyModule's constant true for CardInfoVM in a stateless Factory, so get and provide always
 * yield true.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info;

import dagger.internal.Factory;

public final class CardInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is built when the holder class is first accessed, which happens on the
    // first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardInfoVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
