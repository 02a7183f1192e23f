/*
 * Declares the one method through which the injection component hands over a ShopSearchFragment to
 * be injected.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search;

public interface ShopSearchFragment_GeneratedInjector {
  void injectShopSearchFragment(ShopSearchFragment shopSearchFragment);
}
