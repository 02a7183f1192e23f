/*
 * Supplies the fixed true value contributed under the PosQrBSHVm class key: get() boxes the result
 * of provide(), which delegates to the key module, and create() returns one shared stateless
 * instance.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class PosQrBSHVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PosQrBSHVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PosQrBSHVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PosQrBSHVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PosQrBSHVm_HiltModules_KeyModule_ProvideFactory();
  }
}
