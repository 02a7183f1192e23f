/*
 * Registers CreditAuthorizationViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps that key to the view model, and KeyModule maps the same key to a
 * constant true, so the class appears as a key in both maps.
 */
package com.telnorio.hazer.ui.fragments.credit.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditAuthorizationViewModel_HiltModules {
  private CreditAuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditAuthorizationViewModel.class)
    public abstract ViewModel binds(CreditAuthorizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditAuthorizationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
