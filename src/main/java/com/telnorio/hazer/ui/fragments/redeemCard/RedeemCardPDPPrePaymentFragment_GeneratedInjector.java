/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * RedeemCardPDPPrePaymentFragment.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

public interface RedeemCardPDPPrePaymentFragment_GeneratedInjector {
  void injectRedeemCardPDPPrePaymentFragment(RedeemCardPDPPrePaymentFragment redeemCardPDPPrePaymentFragment);
}
