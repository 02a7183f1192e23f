/*
 * Registers QrShopListViewModel with Hilt's view-model lookup through two map entries, both keyed
 * by the view-model class. BindsModule puts the view model into the ViewModel map, and KeyModule
 * puts true into a second map that marks the class as injectable.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrShopListViewModel_HiltModules {
  private QrShopListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrShopListViewModel.class)
    public abstract ViewModel binds(QrShopListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrShopListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
