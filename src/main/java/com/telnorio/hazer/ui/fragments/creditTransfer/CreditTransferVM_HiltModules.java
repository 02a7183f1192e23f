/*
 * Holds two Dagger modules that register CreditTransferVM in class-keyed maps: one adds a true
 * marker and the other adds the instance as a ViewModel.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditTransferVM_HiltModules {
  private CreditTransferVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks CreditTransferVM's key as present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreditTransferVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the instance from CreditTransferVM_Factory unchanged, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditTransferVM.class)
    public abstract ViewModel binds(CreditTransferVM bolt);
  }
}
