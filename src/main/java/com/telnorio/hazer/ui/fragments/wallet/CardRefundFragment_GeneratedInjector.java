/*
 * Declares the one method a component implements to inject a CardRefundFragment.
 */
package com.telnorio.hazer.ui.fragments.wallet;

public interface CardRefundFragment_GeneratedInjector {
  void injectCardRefundFragment(CardRefundFragment cardRefundFragment);
}
