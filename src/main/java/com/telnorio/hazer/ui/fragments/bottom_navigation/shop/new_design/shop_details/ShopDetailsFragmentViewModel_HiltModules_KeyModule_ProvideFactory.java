/*
 * Exposes KeyModule.provide for ShopDetailsFragmentViewModel as a Factory of Boolean. create
 * always returns the single instance in InstanceHolder, which the JVM builds on first access. get
 * only boxes the true from provide, so the factory holds no state.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details;

import dagger.internal.Factory;

public final class ShopDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopDetailsFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
