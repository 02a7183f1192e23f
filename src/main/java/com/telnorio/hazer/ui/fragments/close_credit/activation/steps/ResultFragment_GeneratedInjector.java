/*
 * Declares the method an implementing class uses to inject a ResultFragment.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
