/*
 * Registers CardIssuanceExpensesVM under its own class key in two Dagger map multibindings.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * the constant true. Private constructors keep all three classes from being instantiated.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardIssuanceExpensesVM_HiltModules {
  private CardIssuanceExpensesVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardIssuanceExpensesVM.class)
    public abstract ViewModel binds(CardIssuanceExpensesVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardIssuanceExpensesVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
