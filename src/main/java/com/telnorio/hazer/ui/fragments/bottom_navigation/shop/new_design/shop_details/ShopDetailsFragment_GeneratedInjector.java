/*
 * Declares the method a component calls to inject a ShopDetailsFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details;

public interface ShopDetailsFragment_GeneratedInjector {
  void injectShopDetailsFragment(ShopDetailsFragment shopDetailsFragment);
}
