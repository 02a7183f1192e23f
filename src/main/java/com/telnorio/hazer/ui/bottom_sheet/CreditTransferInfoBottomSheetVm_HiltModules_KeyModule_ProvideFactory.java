/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes the constant true, and create()
 * hands out one shared factory.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class CreditTransferInfoBottomSheetVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditTransferInfoBottomSheetVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditTransferInfoBottomSheetVm_HiltModules.KeyModule.provide();
  }

  /**
   * The holder initializes INSTANCE when create() first reads it, once per class loading, so the
   * factory needs no locking.
   */
  private static final class InstanceHolder {
    private static final CreditTransferInfoBottomSheetVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditTransferInfoBottomSheetVm_HiltModules_KeyModule_ProvideFactory();
  }
}
