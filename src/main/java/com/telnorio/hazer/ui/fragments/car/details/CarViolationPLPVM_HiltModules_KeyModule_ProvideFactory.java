/*
 * Exposes the KeyModule's constant true to Dagger as a Factory<Boolean> by delegating to
 * KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.car.details;

import dagger.internal.Factory;

public final class CarViolationPLPVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarViolationPLPVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarViolationPLPVM_HiltModules.KeyModule.provide();
  }

  /**
   * Because the factory holds no state, this holder class supplies one shared instance, created
   * lazily on first access to create().
   */
  private static final class InstanceHolder {
    private static final CarViolationPLPVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarViolationPLPVM_HiltModules_KeyModule_ProvideFactory();
  }
}
