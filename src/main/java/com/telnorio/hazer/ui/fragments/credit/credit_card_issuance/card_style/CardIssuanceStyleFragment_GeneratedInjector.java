/*
 * Declares the single method through which a Dagger component injects a CardIssuanceStyleFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_style;

public interface CardIssuanceStyleFragment_GeneratedInjector {
  void injectCardIssuanceStyleFragment(CardIssuanceStyleFragment cardIssuanceStyleFragment);
}
