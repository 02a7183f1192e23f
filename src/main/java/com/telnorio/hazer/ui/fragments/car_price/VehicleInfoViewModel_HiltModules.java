package com.telnorio.hazer.ui.fragments.car_price;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link VehicleInfoViewModel} in the ViewModel multibinding maps.
 */
public final class VehicleInfoViewModel_HiltModules {
  /**
   * Holder for modules only; never instantiated.
   */
  private VehicleInfoViewModel_HiltModules() {
  }

  /**
   * Binds the ViewModel into the map keyed by its class.
   */
  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Abstract module; Dagger implements the binding, so no instances are made.
     */
    private BindsModule() {
    }

    /**
     * The class key must match KeyModule's key, or the ViewModel is registered in only one map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleInfoViewModel.class)
    public abstract ViewModel binds(VehicleInfoViewModel vm);
  }

  /**
   * Contributes the ViewModel's class as a key to the set of injectable ViewModels.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VehicleInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
