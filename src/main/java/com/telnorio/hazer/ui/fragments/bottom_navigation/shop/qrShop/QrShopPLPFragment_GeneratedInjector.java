/*
 * Component hook that fills the injected fields of a QrShopPLPFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

public interface QrShopPLPFragment_GeneratedInjector {
  void injectQrShopPLPFragment(QrShopPLPFragment qrShopPLPFragment);
}
