/*
 * Registers CarServiceVM with Hilt's view model lookup through two Dagger modules under the same
 * class key: one supplies the instance and the other a marker.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarServiceVM_HiltModules {
  private CarServiceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts CarServiceVM into the ViewModel map, keyed by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CarServiceVM.class)
    public abstract ViewModel binds(CarServiceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarServiceVM.class)
    public static boolean provide() {
      // The value itself carries nothing; its presence under the key is what counts.
      return true;
    }
  }
}
