/*
 * Holds two Dagger modules that register EwanoCardManagementVM under one class key in two
 * multibound maps. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps
 * the same key to the constant true.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EwanoCardManagementVM_HiltModules {
  private EwanoCardManagementVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EwanoCardManagementVM.class)
    public abstract ViewModel binds(EwanoCardManagementVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EwanoCardManagementVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
