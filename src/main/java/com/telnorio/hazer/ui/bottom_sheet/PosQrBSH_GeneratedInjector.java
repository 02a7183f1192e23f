package com.telnorio.hazer.ui.bottom_sheet;

/**
 * The interface from which the components will inherit.
 */
public interface PosQrBSH_GeneratedInjector {
  /**
   * Fills the injectable fields of the given PosQrBSH instance from the component graph.
   */
  void injectPosQrBSH(PosQrBSH posQrBSH);
}
