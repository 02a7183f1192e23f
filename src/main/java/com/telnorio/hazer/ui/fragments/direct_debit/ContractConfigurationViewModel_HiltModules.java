/*
 * Registers ContractConfigurationViewModel for map-based view model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its class, and KeyModule puts true under the same key
 * in a Boolean map.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContractConfigurationViewModel_HiltModules {
  private ContractConfigurationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContractConfigurationViewModel.class)
    public abstract ViewModel binds(ContractConfigurationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContractConfigurationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
