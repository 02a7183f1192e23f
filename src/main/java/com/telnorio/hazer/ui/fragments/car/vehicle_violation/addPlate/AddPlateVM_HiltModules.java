/*
 * Registers AddPlateVM with Hilt's view model lookup through two Dagger modules under one class
 * key: one binds the instance and the other adds a marker.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPlateVM_HiltModules {
  private AddPlateVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps AddPlateVM into the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPlateVM.class)
    public abstract ViewModel binds(AddPlateVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddPlateVM.class)
    public static boolean provide() {
      // Only the entry's presence under the key matters.
      return true;
    }
  }
}
