/*
 * Declares the single method that injects dependencies into a given FaqFragment.
 */
package com.telnorio.hazer.ui.fragments.other.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
