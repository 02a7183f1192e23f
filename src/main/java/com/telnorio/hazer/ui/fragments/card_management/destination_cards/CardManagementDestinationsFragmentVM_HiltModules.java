/*
 * Adds CardManagementDestinationsFragmentVM to Hilt's view model multibinding maps under its lazy
 * class key: KeyModule contributes a true marker value, and BindsModule binds the view model
 * itself as a ViewModel entry.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardManagementDestinationsFragmentVM_HiltModules {
  /**
   * Private constructor; this class only groups the two modules.
   */
  private CardManagementDestinationsFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardManagementDestinationsFragmentVM.class)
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
    @LazyClassKey(CardManagementDestinationsFragmentVM.class)
    public abstract ViewModel binds(CardManagementDestinationsFragmentVM vm);
  }
}
