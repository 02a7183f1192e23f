/*
 * Supplies the KeyModule flag for ShopHostViewModel as a Factory. create always returns one shared
 * instance, which InstanceHolder builds on first use. get boxes the true that KeyModule.provide
 * returns.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop;

import dagger.internal.Factory;

public final class ShopHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopHostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
