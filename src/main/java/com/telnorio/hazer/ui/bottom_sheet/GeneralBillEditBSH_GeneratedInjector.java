/*
 * Declares the one entry point that fills a GeneralBillEditBSH's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface GeneralBillEditBSH_GeneratedInjector {
  void injectGeneralBillEditBSH(GeneralBillEditBSH generalBillEditBSH);
}
