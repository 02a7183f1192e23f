/*
 * Wraps KeyModule.provide for ShopFaqVM as a Factory of Boolean. create returns a single instance
 * that InstanceHolder builds on first access, and get boxes the constant true.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq;

import dagger.internal.Factory;

public final class ShopFaqVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopFaqVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopFaqVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShopFaqVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopFaqVM_HiltModules_KeyModule_ProvideFactory();
  }
}
