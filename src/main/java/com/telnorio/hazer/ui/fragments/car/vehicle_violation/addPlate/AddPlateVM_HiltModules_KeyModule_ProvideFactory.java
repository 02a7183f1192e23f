/*
 * Exposes the AddPlateVM marker from KeyModule as a Dagger factory backed by a single shared
 * instance.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate;

import dagger.internal.Factory;

public final class AddPlateVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean, because Factory returns an object.
    return provide();
  }

  public static AddPlateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPlateVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call, when the holder class is initialised.
     */
    private static final AddPlateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
