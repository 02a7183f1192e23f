/*
 * Registers PassportFragmentVM in two maps keyed by its class. BindsModule exposes the class as a
 * ViewModel, and KeyModule puts a true entry under the same lazy class key.
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassportFragmentVM_HiltModules {
  private PassportFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PassportFragmentVM.class)
    public abstract ViewModel binds(PassportFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PassportFragmentVM.class)
    public static boolean provide() {
      // Only the presence of this key matters; the value is always true.
      return true;
    }
  }
}
