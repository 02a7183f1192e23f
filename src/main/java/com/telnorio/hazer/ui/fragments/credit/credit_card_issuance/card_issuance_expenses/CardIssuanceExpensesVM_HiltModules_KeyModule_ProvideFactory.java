package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses;

import dagger.internal.Factory;

/**
 * Wraps KeyModule's constant in a Dagger Factory of Boolean. get() boxes the value from provide(),
 * which delegates straight to the module method, so every call yields true.
 */
public final class CardIssuanceExpensesVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardIssuanceExpensesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardIssuanceExpensesVM_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps the one instance that create() hands out; it is built on the first create() call, when
   * this holder class loads, and is shared because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final CardIssuanceExpensesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardIssuanceExpensesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
