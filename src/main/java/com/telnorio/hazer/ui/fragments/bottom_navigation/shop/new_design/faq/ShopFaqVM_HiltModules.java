/*
 * Adds ShopFaqVM to two maps keyed by its class name. KeyModule puts true under that key, and
 * BindsModule puts the view model itself, typed as ViewModel. LazyClassKey avoids loading the
 * class to build the key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopFaqVM_HiltModules {
  private ShopFaqVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopFaqVM.class)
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
    @LazyClassKey(ShopFaqVM.class)
    public abstract ViewModel binds(ShopFaqVM vm);
  }
}
