/*
 * Declares two Dagger modules that register CardRefundConfirmationBSHVM under a LazyClassKey,
 * keyed by class name. BindsModule maps that key to the view model in the ViewModel map, and
 * KeyModule maps the same key to true in a boolean map.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardRefundConfirmationBSHVM_HiltModules {
  private CardRefundConfirmationBSHVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardRefundConfirmationBSHVM.class)
    public abstract ViewModel binds(CardRefundConfirmationBSHVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardRefundConfirmationBSHVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
