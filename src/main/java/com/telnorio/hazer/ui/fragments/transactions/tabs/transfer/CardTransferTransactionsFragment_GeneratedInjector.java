/*
 * Declares the entry Hilt calls to inject dependencies into CardTransferTransactionsFragment
 * instances.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer;

public interface CardTransferTransactionsFragment_GeneratedInjector {
  void injectCardTransferTransactionsFragment(
      CardTransferTransactionsFragment cardTransferTransactionsFragment);
}
