/*
 * Registers LoginEnterMobileNumberFragmentViewModel with Hilt through two Dagger modules that
 * contribute entries under the same class key.
 */
package com.telnorio.hazer.ui.fragments.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginEnterMobileNumberFragmentViewModel_HiltModules {
  /**
   * Private so the class cannot be instantiated; it only groups the nested modules.
   */
  private LoginEnterMobileNumberFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a multibound map of ViewModel keyed by its class. LazyClassKey
     * keys the entry by class name, so the class is not loaded until that key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginEnterMobileNumberFragmentViewModel.class)
    public abstract ViewModel binds(
        LoginEnterMobileNumberFragmentViewModel hiltViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a separate boolean map, which records the class as
     * having a view model binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginEnterMobileNumberFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
