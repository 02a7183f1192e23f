/*
 * Registers CarTollPLPVM in two maps keyed by its class. BindsModule exposes the class as a
 * ViewModel, and KeyModule puts a true entry under the same lazy class key.
 */
package com.telnorio.hazer.ui.fragments.car.tolls;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarTollPLPVM_HiltModules {
  private CarTollPLPVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarTollPLPVM.class)
    public abstract ViewModel binds(CarTollPLPVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarTollPLPVM.class)
    public static boolean provide() {
      // The constant true is only a marker; what counts is that the key exists.
      return true;
    }
  }
}
