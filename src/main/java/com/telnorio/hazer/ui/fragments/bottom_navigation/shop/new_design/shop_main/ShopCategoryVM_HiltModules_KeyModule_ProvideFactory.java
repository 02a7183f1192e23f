/*
 * Supplies the value of KeyModule.provide to Dagger as a Factory of Boolean, with get boxing that
 * value. The factory has no state, so create always returns one shared instance, which the holder
 * class builds on first use.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main;

import dagger.internal.Factory;

public final class ShopCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopCategoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopCategoryVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopCategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCategoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
