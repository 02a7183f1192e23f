package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card;

public interface EwanoCardManagementFragment_GeneratedInjector {
  /**
   * Single injection entry point that fills the dependencies of an EwanoCardManagementFragment.
   */
  void injectEwanoCardManagementFragment(EwanoCardManagementFragment ewanoCardManagementFragment);
}
