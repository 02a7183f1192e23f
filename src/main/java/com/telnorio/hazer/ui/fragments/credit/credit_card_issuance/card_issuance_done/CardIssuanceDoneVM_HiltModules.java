/*
 * Registers CardIssuanceDoneVM under its own class key in two Dagger map multibindings.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * true. The outer class and both modules have private constructors, so none of them is
 * instantiated.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardIssuanceDoneVM_HiltModules {
  private CardIssuanceDoneVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own; the map entry reuses whatever binding Dagger has
     * for CardIssuanceDoneVM.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardIssuanceDoneVM.class)
    public abstract ViewModel binds(CardIssuanceDoneVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardIssuanceDoneVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
