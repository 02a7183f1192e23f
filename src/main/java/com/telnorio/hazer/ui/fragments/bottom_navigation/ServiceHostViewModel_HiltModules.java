/*
 * Puts ServiceHostViewModel into two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps it to a
 * boolean flag.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceHostViewModel_HiltModules {
  private ServiceHostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(ServiceHostViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(ServiceHostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(ServiceHostViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      // The value is a constant marker, so the entry only records that ServiceHostViewModel's key
      // exists.
      return true;
    }
  }
}
