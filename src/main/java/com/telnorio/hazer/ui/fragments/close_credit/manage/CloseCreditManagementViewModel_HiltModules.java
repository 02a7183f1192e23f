/*
 * Holds two Dagger modules that share CloseCreditManagementViewModel's lazy class key. BindsModule
 * contributes the view model itself to the ViewModel map. KeyModule contributes the constant true
 * under that key, marking the class as one Hilt can build.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseCreditManagementViewModel_HiltModules {
  private CloseCreditManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCreditManagementViewModel.class)
    public abstract ViewModel binds(CloseCreditManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCreditManagementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
