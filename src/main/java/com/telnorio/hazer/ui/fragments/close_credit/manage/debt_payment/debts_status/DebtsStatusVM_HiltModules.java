/*
 * Registers DebtsStatusVM with Dagger multibindings through two modules that cannot be
 * instantiated. BindsModule maps the view model's class key to it as a ViewModel, and KeyModule
 * maps that same class key to true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebtsStatusVM_HiltModules {
  private DebtsStatusVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DebtsStatusVM.class)
    public abstract ViewModel binds(DebtsStatusVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DebtsStatusVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
