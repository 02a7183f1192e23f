/*
 * Registers CardManagementAddUpdateFragmentVM in Hilt's view model maps under its lazy class key:
 * KeyModule contributes a true marker value, and BindsModule binds the view model itself as a
 * ViewModel entry.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardManagementAddUpdateFragmentVM_HiltModules {
  /**
   * Private constructor; this class only groups the two modules.
   */
  private CardManagementAddUpdateFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardManagementAddUpdateFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardManagementAddUpdateFragmentVM.class)
    public abstract ViewModel binds(CardManagementAddUpdateFragmentVM vm);
  }
}
