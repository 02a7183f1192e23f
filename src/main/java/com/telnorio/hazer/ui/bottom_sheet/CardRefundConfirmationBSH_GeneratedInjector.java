package com.telnorio.hazer.ui.bottom_sheet;

/**
 * Hilt entry point used to inject members into {@code CardRefundConfirmationBSH}.
 */
public interface CardRefundConfirmationBSH_GeneratedInjector {
  /**
   * Hilt calls this to fill the bottom sheet's injected fields once it is attached.
   */
  void injectCardRefundConfirmationBSH(
      CardRefundConfirmationBSH cardRefundConfirmationBSH) ;
}
