/*
 * Declares the one entry point that fills a GeneralCardSelectionBSH's injected members.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface GeneralCardSelectionBSH_GeneratedInjector {
  void injectGeneralCardSelectionBSH(GeneralCardSelectionBSH generalCardSelectionBSH);
}
