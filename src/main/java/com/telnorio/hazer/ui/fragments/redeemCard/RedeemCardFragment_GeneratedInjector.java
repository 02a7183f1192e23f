/*
 * Declares the hook through which a Hilt component injects dependencies into a RedeemCardFragment.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

public interface RedeemCardFragment_GeneratedInjector {
  void injectRedeemCardFragment(RedeemCardFragment redeemCardFragment);
}
