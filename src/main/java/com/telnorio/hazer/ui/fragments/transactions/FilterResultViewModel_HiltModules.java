/*
 * Registers FilterResultViewModel with Hilt's view model lookup through two Dagger map
 * contributions keyed by the same class. BindsModule puts the view model itself into a map of
 * ViewModel, and KeyModule puts a true flag into a map of Boolean under that key.
 */
package com.telnorio.hazer.ui.fragments.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterResultViewModel_HiltModules {
  private FilterResultViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterResultViewModel.class)
    public abstract ViewModel binds(FilterResultViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
