/*
 * Exposes KeyModule.provide() as a Dagger Boolean factory. get() boxes the constant true, and
 * create() hands out one shared instance from a nested holder.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import dagger.internal.Factory;

public final class StoreOrderDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreOrderDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreOrderDetailsVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared instance lazily, the first time create() reads it, and class
   * initialization keeps this thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoreOrderDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreOrderDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
