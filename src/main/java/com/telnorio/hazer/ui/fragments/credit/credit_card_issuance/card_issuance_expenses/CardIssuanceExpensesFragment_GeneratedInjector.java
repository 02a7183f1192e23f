/*
 * Declares the single method through which a Dagger component injects a
 * CardIssuanceExpensesFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses;

public interface CardIssuanceExpensesFragment_GeneratedInjector {
  void injectCardIssuanceExpensesFragment(CardIssuanceExpensesFragment cardIssuanceExpensesFragment);
}
