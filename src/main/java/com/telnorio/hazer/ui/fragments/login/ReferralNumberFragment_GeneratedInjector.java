/*
 * Declares the Hilt entry point that injects dependencies into a ReferralNumberFragment.
 */
package com.telnorio.hazer.ui.fragments.login;

public interface ReferralNumberFragment_GeneratedInjector {
  void injectReferralNumberFragment(ReferralNumberFragment referralNumberFragment);
}
