/*
 * Declares the one entry point that fills a CardTransferPDPConfirmationBSH's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface CardTransferPDPConfirmationBSH_GeneratedInjector {
  void injectCardTransferPDPConfirmationBSH(CardTransferPDPConfirmationBSH cardTransferPDPConfirmationBSH);
}
