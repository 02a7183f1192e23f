/*
 * Declares the method an implementing class uses to inject an ActivationResultFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

public interface ActivationResultFragment_GeneratedInjector {
  void injectActivationResultFragment(ActivationResultFragment activationResultFragment);
}
