/*
 * Exposes KeyModule.provide() for ServiceBillFragmentVM as a Dagger Factory<Boolean>, so both
 * get() and the static provide() return the module's constant true.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

import dagger.internal.Factory;

public final class ServiceBillFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which the JVM creates on the first access to InstanceHolder.
   */
  public static ServiceBillFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceBillFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ServiceBillFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceBillFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
