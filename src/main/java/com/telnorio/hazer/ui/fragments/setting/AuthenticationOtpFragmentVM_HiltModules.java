/*
 * Registers AuthenticationOtpFragmentVM in two Dagger map multibindings keyed by its class through
 * LazyClassKey. KeyModule contributes a true flag, and BindsModule contributes the view model
 * itself typed as ViewModel.
 */
package com.telnorio.hazer.ui.fragments.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthenticationOtpFragmentVM_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private AuthenticationOtpFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthenticationOtpFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthenticationOtpFragmentVM.class)
    public abstract ViewModel binds(AuthenticationOtpFragmentVM vm);
  }
}
