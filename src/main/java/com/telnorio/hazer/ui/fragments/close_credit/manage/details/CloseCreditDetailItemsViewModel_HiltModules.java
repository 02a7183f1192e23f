/*
 * Registers CloseCreditDetailItemsViewModel with Dagger multibindings through two modules that
 * cannot be instantiated. BindsModule maps the view model's class key to it as a ViewModel, and
 * KeyModule maps the same class key to true, so both maps carry an entry under one key.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseCreditDetailItemsViewModel_HiltModules {
  private CloseCreditDetailItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCreditDetailItemsViewModel.class)
    public abstract ViewModel binds(CloseCreditDetailItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCreditDetailItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
