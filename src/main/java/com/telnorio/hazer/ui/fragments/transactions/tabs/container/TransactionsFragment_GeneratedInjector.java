/*
 * Declares the method Hilt calls to inject TransactionsFragment's dependencies.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.container;

public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
