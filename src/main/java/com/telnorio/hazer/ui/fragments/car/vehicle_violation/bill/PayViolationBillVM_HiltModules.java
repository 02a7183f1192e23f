/*
 * Registers PayViolationBillVM with Hilt's view model lookup through two Dagger modules keyed by
 * the same class: one binds the instance and the other contributes a marker.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayViolationBillVM_HiltModules {
  private PayViolationBillVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PayViolationBillVM to the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayViolationBillVM.class)
    public abstract ViewModel binds(PayViolationBillVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayViolationBillVM.class)
    public static boolean provide() {
      // Only the entry's presence under the key matters, not its value.
      return true;
    }
  }
}
