/*
 * Registers ShopDetailsFragmentViewModel in two maps keyed by its class name. KeyModule adds the
 * flag true, and BindsModule adds the view model as a ViewModel. Both use LazyClassKey with the
 * same class, so the two entries share one key.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopDetailsFragmentViewModel_HiltModules {
  private ShopDetailsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopDetailsFragmentViewModel.class)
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
    @LazyClassKey(ShopDetailsFragmentViewModel.class)
    public abstract ViewModel binds(ShopDetailsFragmentViewModel vm);
  }
}
