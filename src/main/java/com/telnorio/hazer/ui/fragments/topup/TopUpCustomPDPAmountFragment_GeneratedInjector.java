/*
 * Declares the method a Dagger component implements to fill a TopUpCustomPDPAmountFragment's
 * injected members.
 */
package com.telnorio.hazer.ui.fragments.topup;

public interface TopUpCustomPDPAmountFragment_GeneratedInjector {
  void injectTopUpCustomPDPAmountFragment(TopUpCustomPDPAmountFragment topUpCustomPDPAmountFragment);
}
