/*
 * Declares the one method a component implements to inject a WalletIncreaseFragment.
 */
package com.telnorio.hazer.ui.fragments.wallet;

public interface WalletIncreaseFragment_GeneratedInjector {
  void injectWalletIncreaseFragment(WalletIncreaseFragment walletIncreaseFragment);
}
