/*
 * Declares the method an injection component implements to inject a
 * CreditRulesAndContractFragment.
 */
package com.telnorio.hazer.ui.fragments.credit.rules;

public interface CreditRulesAndContractFragment_GeneratedInjector {
  void injectCreditRulesAndContractFragment(CreditRulesAndContractFragment creditRulesAndContractFragment);
}
