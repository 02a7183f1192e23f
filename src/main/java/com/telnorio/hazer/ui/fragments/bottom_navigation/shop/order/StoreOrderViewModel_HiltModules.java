/*
 * Registers StoreOrderViewModel in Hilt's view model maps. BindsModule maps the class to ViewModel
 * under a lazy class key, and KeyModule stores a true flag under the same key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreOrderViewModel_HiltModules {
  private StoreOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreOrderViewModel.class)
    public abstract ViewModel binds(StoreOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so the class key is the only part that differs between such
     * entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
