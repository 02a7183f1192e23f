/*
 * Exposes the QrScannerBSHVm key-map entry as a Factory: get() boxes the constant true from the
 * key module, and create() hands out a single instance held in a nested class and built on first
 * use.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class QrScannerBSHVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrScannerBSHVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrScannerBSHVm_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QrScannerBSHVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScannerBSHVm_HiltModules_KeyModule_ProvideFactory();
  }
}
