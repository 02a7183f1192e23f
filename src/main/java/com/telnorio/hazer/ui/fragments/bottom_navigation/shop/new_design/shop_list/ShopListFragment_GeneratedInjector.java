/*
 * Declares the method through which a ShopListFragment receives field injection.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list;

public interface ShopListFragment_GeneratedInjector {
  void injectShopListFragment(ShopListFragment shopListFragment);
}
