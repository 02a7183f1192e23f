/*
 * Declares the method the injection component uses to inject an OnlineShopPLPFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop;

public interface OnlineShopPLPFragment_GeneratedInjector {
  void injectOnlineShopPLPFragment(OnlineShopPLPFragment onlineShopPLPFragment);
}
