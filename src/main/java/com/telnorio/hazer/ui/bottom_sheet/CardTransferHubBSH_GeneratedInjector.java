/*
 * Declares the one entry point that fills a CardTransferHubBSH's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface CardTransferHubBSH_GeneratedInjector {
  void injectCardTransferHubBSH(CardTransferHubBSH cardTransferHubBSH);
}
