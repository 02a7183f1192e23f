/*
 * Holds two Dagger modules keyed by SubmitNationalCodeViewModel's class. BindsModule places the
 * view model into a map of ViewModel bindings. KeyModule places a true flag under the same key
 * into a map of Boolean values.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubmitNationalCodeViewModel_HiltModules {
  private SubmitNationalCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubmitNationalCodeViewModel.class)
    public abstract ViewModel binds(SubmitNationalCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubmitNationalCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
