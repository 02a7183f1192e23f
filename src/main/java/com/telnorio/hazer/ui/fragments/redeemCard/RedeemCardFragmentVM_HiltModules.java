/*
 * Registers RedeemCardFragmentVM with Hilt's view model maps. BindsModule puts the instance into a
 * ViewModel map under a lazy class key, and KeyModule puts true under the same key. Both modules
 * only hold declarations and are never instantiated.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemCardFragmentVM_HiltModules {

  private RedeemCardFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemCardFragmentVM.class)
    public abstract ViewModel binds(RedeemCardFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCardFragmentVM.class)
    public static boolean provide() {
      // The value is a fixed true, and only its presence under the key matters.
      return true;
    }
  }
}
