/*
 * Dagger factory for the KeyModule map entry of VehicleInquiryContainerViewModel; get boxes the
 * true value that KeyModule.provide returns.
 */
package com.telnorio.hazer.ui.fragments.car_price;

import dagger.internal.Factory;

public final class VehicleInquiryContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInquiryContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy singleton through the holder idiom: INSTANCE is built when InstanceHolder is first
    // initialized, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInquiryContainerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VehicleInquiryContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInquiryContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
