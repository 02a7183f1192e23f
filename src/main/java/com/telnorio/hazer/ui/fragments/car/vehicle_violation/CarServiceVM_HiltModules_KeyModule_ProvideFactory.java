/*
 * Exposes KeyModule's true marker as a Dagger factory and shares one lazily built instance.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation;

import dagger.internal.Factory;

public final class CarServiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, since Factory must return an object.
    return provide();
  }

  public static CarServiceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarServiceVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first touches the holder class.
     */
    private static final CarServiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarServiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
