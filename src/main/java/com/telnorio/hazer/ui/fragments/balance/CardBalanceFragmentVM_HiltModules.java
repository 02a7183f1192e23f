/*
 * Registers CardBalanceFragmentVM in Hilt's view-model maps. BindsModule adds the view model to a
 * map of ViewModel bindings, and KeyModule adds a true flag to a second map. Both entries use the
 * view-model class as a LazyClassKey.
 */
package com.telnorio.hazer.ui.fragments.balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardBalanceFragmentVM_HiltModules {
  private CardBalanceFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardBalanceFragmentVM.class)
    public abstract ViewModel binds(CardBalanceFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardBalanceFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
