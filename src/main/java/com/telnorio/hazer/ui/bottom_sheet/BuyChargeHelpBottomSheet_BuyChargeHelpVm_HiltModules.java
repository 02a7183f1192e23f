/*
 * Declares two Dagger modules for the nested BuyChargeHelpVm, each keyed by LazyClassKey, which
 * stores the class name as the map key. BindsModule adds the view model to the ViewModel map, and
 * KeyModule adds true under the same key to a boolean map.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules {
  private BuyChargeHelpBottomSheet_BuyChargeHelpVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BuyChargeHelpBottomSheet.BuyChargeHelpVm.class)
    public abstract ViewModel binds(BuyChargeHelpBottomSheet.BuyChargeHelpVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuyChargeHelpBottomSheet.BuyChargeHelpVm.class)
    public static boolean provide() {
      return true;
    }
  }
}
