/*
 * Contributes CardManagementOriginsFragmentVM to two Dagger map multibindings under one lazy class
 * key. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardManagementOriginsFragmentVM_HiltModules {
  private CardManagementOriginsFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardManagementOriginsFragmentVM.class)
    public abstract ViewModel binds(CardManagementOriginsFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardManagementOriginsFragmentVM.class)
    public static boolean provide() {
      // The value is constant, so this entry carries no information beyond its key.
      return true;
    }
  }
}
