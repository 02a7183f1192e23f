/*
 * Holds two Dagger modules that register ResultViewModel under the same lazy class key.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule maps the key to true,
 * marking the class as one Hilt can build.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    public abstract ViewModel binds(ResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
