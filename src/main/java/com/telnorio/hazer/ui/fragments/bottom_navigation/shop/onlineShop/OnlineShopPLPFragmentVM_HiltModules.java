/*
 * Registers OnlineShopPLPFragmentVM in Hilt's view model maps. BindsModule maps the class to
 * ViewModel under a lazy class key, and KeyModule stores a true flag under the same key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The outer class only holds the two modules, and its private constructor prevents anyone from
 * creating it.
 */
public final class OnlineShopPLPFragmentVM_HiltModules {
  private OnlineShopPLPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnlineShopPLPFragmentVM.class)
    public abstract ViewModel binds(OnlineShopPLPFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlineShopPLPFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
