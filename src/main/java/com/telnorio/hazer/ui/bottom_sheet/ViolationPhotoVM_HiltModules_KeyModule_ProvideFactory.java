/*
 * Delivers the ViolationPhotoVM true key entry through a Factory: get() boxes the module's
 * constant, and create() always returns the one instance made by the nested holder class on first
 * access.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class ViolationPhotoVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViolationPhotoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViolationPhotoVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViolationPhotoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViolationPhotoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
