/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so both get() and the static provide()
 * return the module's constant true.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

import dagger.internal.Factory;

public final class OperatorBillFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which the JVM creates when InstanceHolder is first accessed.
   */
  public static OperatorBillFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperatorBillFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OperatorBillFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperatorBillFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
