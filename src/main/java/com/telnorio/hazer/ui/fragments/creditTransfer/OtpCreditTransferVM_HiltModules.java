/*
 * Holds two Dagger modules that register OtpCreditTransferVM in class-keyed maps: one adds a true
 * marker and the other adds the instance as a ViewModel.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpCreditTransferVM_HiltModules {
  private OtpCreditTransferVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks OtpCreditTransferVM's key as present; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OtpCreditTransferVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the instance from OtpCreditTransferVM_Factory unchanged, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OtpCreditTransferVM.class)
    public abstract ViewModel binds(OtpCreditTransferVM bolt);
  }
}
