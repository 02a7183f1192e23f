/*
 * Holds two Dagger modules keyed by TopUpCustomPDPAmountFragmentVM's class. BindsModule adds the
 * view model to a map of ViewModel bindings. KeyModule adds a true flag under the same key to a
 * map of Boolean values.
 */
package com.telnorio.hazer.ui.fragments.topup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopUpCustomPDPAmountFragmentVM_HiltModules {
  private TopUpCustomPDPAmountFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopUpCustomPDPAmountFragmentVM.class)
    public abstract ViewModel binds(TopUpCustomPDPAmountFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopUpCustomPDPAmountFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
