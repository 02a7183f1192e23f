/*
 * Exposes KeyModule.provide() as a Dagger Boolean factory. get() boxes the constant true, and
 * create() returns one shared instance from a nested holder.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import dagger.internal.Factory;

public final class StoreOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the shared instance only when create() first reads it, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoreOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
