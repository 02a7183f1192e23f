/*
 * Declares the method an implementing class uses to inject a PaymentConfigurationFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

public interface PaymentConfigurationFragment_GeneratedInjector {
  void injectPaymentConfigurationFragment(PaymentConfigurationFragment paymentConfigurationFragment);
}
