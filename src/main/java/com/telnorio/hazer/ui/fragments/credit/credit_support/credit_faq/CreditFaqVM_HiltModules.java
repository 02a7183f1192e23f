/*
 * Holds two Dagger modules that register CreditFaqVM under the same class key in two multibound
 * maps. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditFaqVM_HiltModules {
  private CreditFaqVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditFaqVM.class)
    public abstract ViewModel binds(CreditFaqVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditFaqVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
