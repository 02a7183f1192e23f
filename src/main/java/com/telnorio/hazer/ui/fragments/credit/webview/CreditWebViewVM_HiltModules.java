/*
 * Holds two Dagger modules that register CreditWebViewVM in class-keyed maps: one adds a true
 * marker and the other adds the instance as a ViewModel.
 */
package com.telnorio.hazer.ui.fragments.credit.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditWebViewVM_HiltModules {
  private CreditWebViewVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records that CreditWebViewVM's key exists in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreditWebViewVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the instance from CreditWebViewVM_Factory unchanged, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditWebViewVM.class)
    public abstract ViewModel binds(CreditWebViewVM bolt);
  }
}
