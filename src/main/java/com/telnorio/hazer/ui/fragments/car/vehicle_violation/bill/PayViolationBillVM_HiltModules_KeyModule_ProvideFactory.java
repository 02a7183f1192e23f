/*
 * Exposes the PayViolationBillVM marker from KeyModule as a Dagger factory and reuses one lazily
 * created instance.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill;

import dagger.internal.Factory;

public final class PayViolationBillVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive marker, since Factory must return an object.
    return provide();
  }

  public static PayViolationBillVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayViolationBillVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, when create first touches the holder class.
     */
    private static final PayViolationBillVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViolationBillVM_HiltModules_KeyModule_ProvideFactory();
  }
}
