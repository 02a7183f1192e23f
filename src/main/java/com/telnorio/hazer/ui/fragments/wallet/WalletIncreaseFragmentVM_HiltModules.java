/*
 * Registers WalletIncreaseFragmentVM in two Dagger map multibindings under one lazy class key.
 * BindsModule maps that key to the view model typed as ViewModel, and KeyModule maps the same key
 * to true. The outer class exists only to group the two modules.
 */
package com.telnorio.hazer.ui.fragments.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletIncreaseFragmentVM_HiltModules {
  private WalletIncreaseFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletIncreaseFragmentVM.class)
    public abstract ViewModel binds(WalletIncreaseFragmentVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletIncreaseFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
