/*
 * Registers CreditRulesAndContractViewModel in two Dagger map multibindings under one lazy class
 * key. BindsModule maps the key to the view model instance, and KeyModule maps it to a constant
 * true, so the same class appears as a key in both maps.
 */
package com.telnorio.hazer.ui.fragments.credit.rules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditRulesAndContractViewModel_HiltModules {
  private CreditRulesAndContractViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditRulesAndContractViewModel.class)
    public abstract ViewModel binds(CreditRulesAndContractViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditRulesAndContractViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
