/*
 * Dagger factory for the KeyModule map entry; get boxes the true returned by
 * VehicleInfoViewModel_HiltModules.KeyModule.provide into a Boolean.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import dagger.internal.Factory;

public final class VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is initialized on first use, so the factory is
    // created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
