/*
 * Declares the one method a component calls to fill a CreditTransactionsFragment's injected
 * members.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions;

public interface CreditTransactionsFragment_GeneratedInjector {
  void injectCreditTransactionsFragment(CreditTransactionsFragment creditTransactionsFragment);
}
