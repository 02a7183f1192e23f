/*
 * Holds two Dagger modules keyed by DebtsVM's lazy class key. BindsModule contributes DebtsVM to
 * the ViewModel map. KeyModule contributes the constant true under the same key, marking the class
 * as one Hilt can build.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebtsVM_HiltModules {
  private DebtsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DebtsVM.class)
    public abstract ViewModel binds(DebtsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DebtsVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
