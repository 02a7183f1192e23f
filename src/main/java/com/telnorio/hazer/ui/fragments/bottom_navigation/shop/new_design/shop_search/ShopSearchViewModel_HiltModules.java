/*
 * Registers ShopSearchViewModel in Hilt's view model maps. BindsModule adds the concrete class as
 * a ViewModel entry keyed lazily by its class, and KeyModule adds a true flag under the same class
 * key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class only holds the two nested modules, and its private constructor blocks any instance.
 */
public final class ShopSearchViewModel_HiltModules {
  private ShopSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopSearchViewModel.class)
    public abstract ViewModel binds(ShopSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so the entry differs from those of other view models only by its
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
