/*
 * Holds two Dagger modules keyed by SplashFragmentViewModel's class. BindsModule adds the view
 * model to a map of ViewModel bindings. KeyModule adds a true flag under the same key to a map of
 * Boolean values.
 */
package com.telnorio.hazer.ui.fragments.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashFragmentViewModel_HiltModules {
  private SplashFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashFragmentViewModel.class)
    public abstract ViewModel binds(SplashFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
