/*
 * Declares the one method a component implements to inject a WalletTransactionsFragment.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet;

public interface WalletTransactionsFragment_GeneratedInjector {
  void injectWalletTransactionsFragment(WalletTransactionsFragment walletTransactionsFragment);
}
