/*
 * Feeds CardTransferTransactionsFragmentVM into Hilt's view model lookup with two Dagger map
 * contributions under one class key. BindsModule maps the key to the view model as a ViewModel,
 * while KeyModule maps it to true in a Boolean map, and the private constructors keep either
 * module from being instantiated from outside.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardTransferTransactionsFragmentVM_HiltModules {
  private CardTransferTransactionsFragmentVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardTransferTransactionsFragmentVM.class)
    public abstract ViewModel binds(CardTransferTransactionsFragmentVM vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardTransferTransactionsFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
