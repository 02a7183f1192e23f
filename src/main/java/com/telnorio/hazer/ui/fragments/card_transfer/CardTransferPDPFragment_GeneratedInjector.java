/*
 * Declares the method that injects dependencies into an existing CardTransferPDPFragment.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

public interface CardTransferPDPFragment_GeneratedInjector {
  void injectCardTransferPDPFragment(CardTransferPDPFragment cardTransferPDPFragment);
}
