package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record;

public interface CreditAddressRecordFragment_GeneratedInjector {
  /**
   * Single injection entry point that fills the dependencies of a CreditAddressRecordFragment.
   */
  void injectCreditAddressRecordFragment(CreditAddressRecordFragment creditAddressRecordFragment);
}
