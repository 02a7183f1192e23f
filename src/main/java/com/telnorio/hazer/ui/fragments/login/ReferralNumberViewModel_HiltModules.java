/*
 * Registers ReferralNumberViewModel with Hilt through two Dagger modules that contribute entries
 * under the same class key.
 */
package com.telnorio.hazer.ui.fragments.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferralNumberViewModel_HiltModules {
  /**
   * Private so the class cannot be instantiated; it only groups the nested modules.
   */
  private ReferralNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel multibound map, keyed lazily by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReferralNumberViewModel.class)
    public abstract ViewModel binds(ReferralNumberViewModel hiltViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same key to a separate boolean map of view model classes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReferralNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
