/*
 * Adds PasswordSettingRenewBSHVM to Hilt's view model multibinding maps. BindsModule maps its
 * class key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.telnorio.hazer.ui.bottom_sheet.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor keeps this outer class from being instantiated; it only groups the two
 * nested modules.
 */
public final class PasswordSettingRenewBSHVM_HiltModules {
  private PasswordSettingRenewBSHVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordSettingRenewBSHVM.class)
    public abstract ViewModel binds(PasswordSettingRenewBSHVM vm);
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordSettingRenewBSHVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
