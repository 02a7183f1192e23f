/*
 * Contributes CardManagementHubsFragmentVM to two Dagger map multibindings under the same lazy
 * class key. BindsModule exposes the view model as a ViewModel entry, and KeyModule adds a true
 * entry under that key.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardManagementHubsFragmentVM_HiltModules {
  /**
   * Never instantiated; it only groups the nested modules.
   */
  private CardManagementHubsFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardManagementHubsFragmentVM.class)
    public abstract ViewModel binds(CardManagementHubsFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardManagementHubsFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
