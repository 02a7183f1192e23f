/*
 * Declares the method the injection component uses to inject a StoreOrderDetailsFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

public interface StoreOrderDetailsFragment_GeneratedInjector {
  void injectStoreOrderDetailsFragment(StoreOrderDetailsFragment storeOrderDetailsFragment);
}
