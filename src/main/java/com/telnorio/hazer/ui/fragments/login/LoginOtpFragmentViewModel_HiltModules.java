/*
 * Registers LoginOtpFragmentViewModel with Hilt through two Dagger modules that share one class
 * key.
 */
package com.telnorio.hazer.ui.fragments.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginOtpFragmentViewModel_HiltModules {
  /**
   * Private so this container for the nested modules cannot be instantiated.
   */
  private LoginOtpFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a multibound ViewModel map; LazyClassKey keys it by class name, so
     * the class is loaded only when that key is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginOtpFragmentViewModel.class)
    public abstract ViewModel binds(LoginOtpFragmentViewModel hiltViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same key to a separate boolean map of view model classes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginOtpFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
