/*
 * Lets a Hilt component inject the members of a ContractDurationBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

public interface ContractDurationBSH_GeneratedInjector {
  void injectContractDurationBSH(ContractDurationBSH contractDurationBSH);
}
