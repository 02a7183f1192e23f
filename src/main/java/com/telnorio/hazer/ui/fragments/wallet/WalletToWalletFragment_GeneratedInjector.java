/*
 * Declares the one method a component implements to inject a WalletToWalletFragment.
 */
package com.telnorio.hazer.ui.fragments.wallet;

public interface WalletToWalletFragment_GeneratedInjector {
  void injectWalletToWalletFragment(WalletToWalletFragment walletToWalletFragment);
}
