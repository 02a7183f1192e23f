/*
 * Registers CardRefundFragmentVM in two Dagger map multibindings keyed lazily by its class.
 * BindsModule enters the view model under the ViewModel value type, and KeyModule enters true
 * under the same key. Both modules and the outer holder have private constructors, so none of them
 * is instantiated.
 */
package com.telnorio.hazer.ui.fragments.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardRefundFragmentVM_HiltModules {
  private CardRefundFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardRefundFragmentVM.class)
    public abstract ViewModel binds(CardRefundFragmentVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardRefundFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
