/*
 * Holds two Dagger modules keyed by TopUpFragmentVM's class. BindsModule puts the view model into
 * a map of ViewModel bindings. KeyModule puts a true flag under the same key into a map of Boolean
 * values.
 */
package com.telnorio.hazer.ui.fragments.topup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopUpFragmentVM_HiltModules {
  private TopUpFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopUpFragmentVM.class)
    public abstract ViewModel binds(TopUpFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopUpFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
