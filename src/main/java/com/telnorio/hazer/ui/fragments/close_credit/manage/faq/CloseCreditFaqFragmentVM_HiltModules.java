/*
 * Registers CloseCreditFaqFragmentVM with Dagger multibindings through two modules that cannot be
 * instantiated. BindsModule maps the view model's class key to it as a ViewModel, and KeyModule
 * maps the same class key to true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseCreditFaqFragmentVM_HiltModules {
  private CloseCreditFaqFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCreditFaqFragmentVM.class)
    public abstract ViewModel binds(CloseCreditFaqFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCreditFaqFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
