/*
 * Places CreditManagementViewModel into two maps under lazy class keys. BindsModule binds the
 * injected view model as a ViewModel entry, and KeyModule contributes true under the same key to
 * mark the view model as present without constructing it.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditManagementViewModel_HiltModules {
  private CreditManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditManagementViewModel.class)
    public abstract ViewModel binds(CreditManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditManagementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
