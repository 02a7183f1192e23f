/*
 * Registers ShopCategoryVM with Hilt through two Dagger modules, each adding a map entry keyed by
 * the view model class. One module maps the key to the view model binding and the other maps it to
 * true. The private constructors keep the holder class and both modules from being instantiated.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopCategoryVM_HiltModules {
  private ShopCategoryVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopCategoryVM.class)
    public abstract ViewModel binds(ShopCategoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopCategoryVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
