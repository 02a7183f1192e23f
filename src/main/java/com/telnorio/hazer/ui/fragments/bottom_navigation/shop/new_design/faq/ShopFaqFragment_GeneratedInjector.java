/*
 * Declares the method a component calls to inject a ShopFaqFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq;

public interface ShopFaqFragment_GeneratedInjector {
  void injectShopFaqFragment(ShopFaqFragment shopFaqFragment);
}
