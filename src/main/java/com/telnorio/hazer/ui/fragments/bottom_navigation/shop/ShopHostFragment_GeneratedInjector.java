/*
 * Declares the method a component calls to inject a ShopHostFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop;

public interface ShopHostFragment_GeneratedInjector {
  void injectShopHostFragment(ShopHostFragment shopHostFragment);
}
