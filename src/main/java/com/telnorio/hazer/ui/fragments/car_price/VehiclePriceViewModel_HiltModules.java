package com.telnorio.hazer.ui.fragments.car_price;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link VehiclePriceViewModel} in the ViewModel multibinding maps.
 */
public final class VehiclePriceViewModel_HiltModules {
  /**
   * Holder for modules only; never instantiated.
   */
  private VehiclePriceViewModel_HiltModules() {
  }

  /**
   * Binds the ViewModel into the map keyed by its class.
   */
  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Abstract module; Dagger implements the binding.
     */
    private BindsModule() {
    }

    /**
     * The class key must match KeyModule's key, or the ViewModel is registered in only one map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehiclePriceViewModel.class)
    public abstract ViewModel binds(VehiclePriceViewModel vm);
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
    @LazyClassKey(VehiclePriceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
