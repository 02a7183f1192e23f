/*
 * Declares the one method an injection component implements to inject the given
 * SuccessOfCreditCardReissueFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result;

public interface SuccessOfCreditCardReissueFragment_GeneratedInjector {
  void injectSuccessOfCreditCardReissueFragment(
      SuccessOfCreditCardReissueFragment successOfCreditCardReissueFragment);
}
