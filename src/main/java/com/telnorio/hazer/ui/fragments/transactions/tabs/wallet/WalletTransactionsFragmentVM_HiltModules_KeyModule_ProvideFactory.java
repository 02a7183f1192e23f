/*
 * Serves KeyModule's true flag as a Factory<Boolean>: get() boxes the result of the static
 * provide(), and create() returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet;

import dagger.internal.Factory;

public final class WalletTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletTransactionsFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE, so the single
   * factory is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final WalletTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
