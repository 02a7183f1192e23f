package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record;

public interface CardManageAddressRecordFragment_GeneratedInjector {
  /**
   * Single injection entry point that fills the dependencies of a CardManageAddressRecordFragment.
   */
  void injectCardManageAddressRecordFragment(CardManageAddressRecordFragment cardManageAddressRecordFragment);
}
