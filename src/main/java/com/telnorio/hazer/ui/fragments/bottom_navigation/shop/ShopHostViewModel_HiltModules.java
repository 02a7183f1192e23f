/*
 * Registers ShopHostViewModel in two class-keyed maps: KeyModule adds a true flag for it, and
 * BindsModule adds the view model itself as a ViewModel. LazyClassKey keys by class name, so the
 * class need not load to build the maps.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopHostViewModel_HiltModules {
  private ShopHostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopHostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopHostViewModel.class)
    public abstract ViewModel binds(ShopHostViewModel vm);
  }
}
