/*
 * Declares the method a Dagger component implements to fill a TopUpFragment's injected members.
 */
package com.telnorio.hazer.ui.fragments.topup;

public interface TopUpFragment_GeneratedInjector {
  void injectTopUpFragment(TopUpFragment topUpFragment);
}
