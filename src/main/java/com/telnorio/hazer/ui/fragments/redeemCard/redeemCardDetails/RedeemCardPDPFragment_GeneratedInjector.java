/*
 * Declares the method Dagger uses to inject the fields of a RedeemCardPDPFragment.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails;

public interface RedeemCardPDPFragment_GeneratedInjector  {
  void injectRedeemCardPDPFragment(RedeemCardPDPFragment redeemCardPDPFragment);
}
