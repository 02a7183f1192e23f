/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean. get() boxes the constant true, and
 * create() returns one shared instance kept in a nested holder class.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search;

import dagger.internal.Factory;

public final class ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create() first reads it, and it relies on
   * class initialization being thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
