/*
 * Declares the single method through which a Dagger component injects a CardIssuanceDoneFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_done;

public interface CardIssuanceDoneFragment_GeneratedInjector {
  void injectCardIssuanceDoneFragment(CardIssuanceDoneFragment cardIssuanceDoneFragment);
}
