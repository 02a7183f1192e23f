/*
 * Component hook that fills the injected fields of a QrShopPDPFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

public interface QrShopPDPFragment_GeneratedInjector {
  void injectQrShopPDPFragment(QrShopPDPFragment qrShopPDPFragment);
}
