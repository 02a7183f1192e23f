/*
 * Declares two Dagger modules that both register BaseMainActivityViewModel under a LazyClassKey,
 * which keys the map by class name. BindsModule puts the view model into a map of ViewModel
 * bindings, and KeyModule puts true under the same key into a map of booleans.
 */
package com.telnorio.hazer.ui.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseMainActivityViewModel_HiltModules {
  private BaseMainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseMainActivityViewModel.class)
    public abstract ViewModel binds(BaseMainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseMainActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
