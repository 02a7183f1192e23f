/*
 * Registers CreditInstallmentViewModel with Dagger's ViewModel map through two modules.
 * BindsModule maps the lazy class key to the view model as a ViewModel. KeyModule adds a true flag
 * under the same key.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditInstallmentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private CreditInstallmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditInstallmentViewModel.class)
    public abstract ViewModel binds(CreditInstallmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditInstallmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
