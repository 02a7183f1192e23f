/*
 * Declares the method through which a ShopCategoryFragment receives field injection.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main;

public interface ShopCategoryFragment_GeneratedInjector {
  void injectShopCategoryFragment(ShopCategoryFragment shopCategoryFragment);
}
