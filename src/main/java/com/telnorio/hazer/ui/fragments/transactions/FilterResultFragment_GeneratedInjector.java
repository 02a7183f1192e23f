/*
 * Declares the injection entry point Hilt uses to fill FilterResultFragment's fields.
 */
package com.telnorio.hazer.ui.fragments.transactions;

public interface FilterResultFragment_GeneratedInjector {
  void injectFilterResultFragment(FilterResultFragment filterResultFragment);
}
