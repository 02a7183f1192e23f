/*
 * Wraps the constant true from the TransferConfirmationBottomSheetVM key module in a Factory;
 * create() takes no arguments and returns one instance that a nested holder class builds when
 * create() is first called.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class TransferConfirmationBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferConfirmationBottomSheetVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferConfirmationBottomSheetVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TransferConfirmationBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferConfirmationBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
