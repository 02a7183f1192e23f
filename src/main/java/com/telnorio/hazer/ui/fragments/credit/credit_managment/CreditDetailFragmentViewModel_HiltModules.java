/*
 * Registers CreditDetailFragmentViewModel twice under its lazily resolved class key. BindsModule
 * maps the key to the injected instance exposed as a ViewModel, and KeyModule maps it to true, so
 * the view model appears as a key without being constructed.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditDetailFragmentViewModel_HiltModules {
  private CreditDetailFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditDetailFragmentViewModel.class)
    public abstract ViewModel binds(CreditDetailFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditDetailFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
