/*
 * Declares the method the injection component uses to inject a StoreOrderListFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

public interface StoreOrderListFragment_GeneratedInjector {
  void injectStoreOrderListFragment(StoreOrderListFragment storeOrderListFragment);
}
