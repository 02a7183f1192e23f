/*
 * Registers QrShopPDPViewModel with Hilt's view-model lookup through two map entries, both keyed
 * by the view-model class. BindsModule puts the view model into the ViewModel map, and KeyModule
 * puts true into a second map that marks the class as injectable.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrShopPDPViewModel_HiltModules {
  private QrShopPDPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrShopPDPViewModel.class)
    public abstract ViewModel binds(QrShopPDPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrShopPDPViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
