/*
 * Registers StoreOrderDetailsVM in Hilt's view model maps. BindsModule binds the class as a
 * ViewModel under a lazy class key, and KeyModule puts a true flag under the same key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreOrderDetailsVM_HiltModules {
  private StoreOrderDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreOrderDetailsVM.class)
    public abstract ViewModel binds(StoreOrderDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so only the class key tells this entry apart from the others.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreOrderDetailsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
