/*
 * Registers CardTransferFragmentVM in two multibinding maps keyed by its class. BindsModule maps
 * the class to the view model, seen as a ViewModel, and KeyModule maps the same class to true.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardTransferFragmentVM_HiltModules {
  private CardTransferFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardTransferFragmentVM.class)
    public abstract ViewModel binds(CardTransferFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data of its own; only the presence of this class key in the map
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardTransferFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
