/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * RedeemCardPLPFragment.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

public interface RedeemCardPLPFragment_GeneratedInjector {
  void injectRedeemCardPLPFragment(RedeemCardPLPFragment redeemCardPLPFragment);
}
