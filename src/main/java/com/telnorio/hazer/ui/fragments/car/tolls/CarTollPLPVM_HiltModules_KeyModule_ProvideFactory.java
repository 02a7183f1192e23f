/*
 * Exposes CarTollPLPVM's KeyModule constant to Dagger as a Factory<Boolean>, with provide()
 * delegating to KeyModule.provide().
 */
package com.telnorio.hazer.ui.fragments.car.tolls;

import dagger.internal.Factory;

public final class CarTollPLPVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarTollPLPVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance lazily on the first call and then
    // reuses it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarTollPLPVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarTollPLPVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarTollPLPVM_HiltModules_KeyModule_ProvideFactory();
  }
}
