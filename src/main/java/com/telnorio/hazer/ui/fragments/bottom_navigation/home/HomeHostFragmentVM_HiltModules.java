/*
 * Registers HomeHostFragmentVM in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to a
 * boolean.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeHostFragmentVM_HiltModules {
  private HomeHostFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(HomeHostFragmentVM.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(HomeHostFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(HomeHostFragmentVM.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      // A constant marker: the entry records only that HomeHostFragmentVM's key is present, not
      // any per-instance data.
      return true;
    }
  }
}
