/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>, with get and provide both
 * delegating to KeyModule.provide. create returns the single instance kept in a nested holder
 * class, which is initialized on first access.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay;

import dagger.internal.Factory;

public final class DebtsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebtsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebtsVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DebtsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebtsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
