/*
 * Registers WalletTransactionsFragmentVM in two Dagger map multibindings under the same lazy class
 * key. BindsModule puts the view model into the map of ViewModel values, and KeyModule puts true
 * into a map of Boolean flags for that key.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletTransactionsFragmentVM_HiltModules {
  private WalletTransactionsFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletTransactionsFragmentVM.class)
    public abstract ViewModel binds(WalletTransactionsFragmentVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletTransactionsFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
