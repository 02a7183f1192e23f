/*
 * Exposes the KeyModule flag for QrScannerFragmentVM as a Dagger Boolean factory. Both get and
 * provide return true through KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.scanner;

import dagger.internal.Factory;

public final class QrScannerFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrScannerFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrScannerFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created shared instance; the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final QrScannerFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScannerFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
