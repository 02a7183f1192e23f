/*
 * Registers PassportReportFragmentVM in two maps keyed by its class. BindsModule exposes the class
 * as a ViewModel, while KeyModule adds a true entry under the same lazy class key.
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassportReportFragmentVM_HiltModules {
  private PassportReportFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PassportReportFragmentVM.class)
    public abstract ViewModel binds(PassportReportFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PassportReportFragmentVM.class)
    public static boolean provide() {
      // The value is a fixed marker; the key alone records that the class is registered.
      return true;
    }
  }
}
