/*
 * Adds FilterTransactionViewModel to Hilt's view model maps through two Dagger modules sharing one
 * class key. BindsModule binds the concrete view model as a ViewModel map entry, and KeyModule
 * contributes a Boolean true under the same key. Both module constructors are private, so Dagger
 * uses only their abstract or static members.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterTransactionViewModel_HiltModules {
  private FilterTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterTransactionViewModel.class)
    public abstract ViewModel binds(FilterTransactionViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterTransactionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
