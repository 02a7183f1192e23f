package com.telnorio.hazer.ui.bottom_sheet;

/**
 * The interface from which the components will inherit.
 */
public interface QrScannerBSH_GeneratedInjector {
  /**
   * Fills the injectable fields of the given QrScannerBSH instance from the component graph.
   */
  void injectQrScannerBSH(QrScannerBSH qrScannerBSH);
}
