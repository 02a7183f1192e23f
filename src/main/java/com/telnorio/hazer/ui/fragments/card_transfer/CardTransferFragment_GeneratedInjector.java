/*
 * Declares the method that injects dependencies into an existing CardTransferFragment.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

public interface CardTransferFragment_GeneratedInjector {
  void injectCardTransferFragment(CardTransferFragment cardTransferFragment);
}
