/*
 * Exposes KeyModule.provide() as a Dagger Factory that returns the constant true, shared through
 * one lazily created instance.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import dagger.internal.Factory;

public final class QrShopPDPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrShopPDPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrShopPDPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and with it INSTANCE, once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final QrShopPDPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrShopPDPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
