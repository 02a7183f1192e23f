/*
 * Declares the method through which a CardAddressFragment receives its injected dependencies.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address;

public interface CardAddressFragment_GeneratedInjector {
  void injectCardAddressFragment(CardAddressFragment cardAddressFragment);
}
