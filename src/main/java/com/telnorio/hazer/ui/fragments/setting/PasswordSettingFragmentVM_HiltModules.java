/*
 * Adds PasswordSettingFragmentVM to two Dagger map multibindings under its class key. KeyModule
 * maps the key to true, and BindsModule maps it to the view model instance as ViewModel, so it can
 * be found by class.
 */
package com.telnorio.hazer.ui.fragments.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordSettingFragmentVM_HiltModules {
  /**
   * Never instantiated; only its nested modules are used.
   */
  private PasswordSettingFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordSettingFragmentVM.class)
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
    @LazyClassKey(PasswordSettingFragmentVM.class)
    public abstract ViewModel binds(PasswordSettingFragmentVM vm);
  }
}
