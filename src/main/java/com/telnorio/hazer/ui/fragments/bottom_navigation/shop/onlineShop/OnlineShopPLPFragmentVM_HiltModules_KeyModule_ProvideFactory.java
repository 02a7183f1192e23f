/*
 * Exposes KeyModule.provide() as a Dagger Boolean factory. get() boxes the constant true, and
 * create() always returns the single shared instance from the holder class.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop;

import dagger.internal.Factory;

public final class OnlineShopPLPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineShopPLPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineShopPLPFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the shared instance only when create() first reads it, which relies on
   * class initialization to keep this thread-safe.
   */
  private static final class InstanceHolder {
    private static final OnlineShopPLPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineShopPLPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
