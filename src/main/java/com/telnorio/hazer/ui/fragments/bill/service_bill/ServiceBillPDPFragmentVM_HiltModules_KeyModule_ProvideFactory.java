/*
 * Wraps KeyModule.provide() for ServiceBillPDPFragmentVM as a Dagger Factory<Boolean>, so get()
 * and the static provide() both return the module's constant true.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

import dagger.internal.Factory;

public final class ServiceBillPDPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the single instance, which the JVM creates on the first access to InstanceHolder.
   */
  public static ServiceBillPDPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceBillPDPFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ServiceBillPDPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceBillPDPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
