/*
 * Declares the method Dagger uses to fill the injected fields of a QrScannerFragment.
 */
package com.telnorio.hazer.ui.fragments.scanner;

public interface QrScannerFragment_GeneratedInjector  {
  void injectQrScannerFragment(QrScannerFragment qrScannerFragment);
}
