/*
 * Registers RedeemCardPLPFragmentVM with Hilt's view model maps. BindsModule maps its lazy class
 * key to the instance as a ViewModel, and KeyModule maps the same key to true. Neither module
 * class is ever instantiated.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemCardPLPFragmentVM_HiltModules {

  private RedeemCardPLPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemCardPLPFragmentVM.class)
    public abstract ViewModel binds(RedeemCardPLPFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCardPLPFragmentVM.class)
    public static boolean provide() {
      // Only the entry's presence under the key matters, so the value is a fixed true.
      return true;
    }
  }
}
