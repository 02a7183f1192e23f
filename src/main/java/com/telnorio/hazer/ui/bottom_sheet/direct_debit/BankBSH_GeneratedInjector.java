/*
 * Lets a Hilt component inject the members of a BankBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

public interface BankBSH_GeneratedInjector {
  void injectBankBSH(BankBSH bankBSH);
}
