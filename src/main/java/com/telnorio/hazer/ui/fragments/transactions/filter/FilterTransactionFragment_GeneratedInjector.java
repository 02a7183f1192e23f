/*
 * Declares the hook through which Hilt injects fields into FilterTransactionFragment.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter;

public interface FilterTransactionFragment_GeneratedInjector {
  void injectFilterTransactionFragment(FilterTransactionFragment filterTransactionFragment);
}
