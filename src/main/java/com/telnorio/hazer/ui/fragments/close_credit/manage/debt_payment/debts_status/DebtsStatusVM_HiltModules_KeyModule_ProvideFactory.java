/*
 * Wraps KeyModule's true value for DebtsStatusVM in one shared factory, and get boxes what provide
 * forwards.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status;

import dagger.internal.Factory;

public final class DebtsStatusVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebtsStatusVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebtsStatusVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final DebtsStatusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebtsStatusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
