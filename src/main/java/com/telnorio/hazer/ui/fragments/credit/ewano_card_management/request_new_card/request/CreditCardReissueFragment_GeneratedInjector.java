/*
 * Declares the one method Hilt's component uses to inject dependencies into a
 * CreditCardReissueFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request;

public interface CreditCardReissueFragment_GeneratedInjector {
  void injectCreditCardReissueFragment(CreditCardReissueFragment creditCardReissueFragment);
}
