/*
 * Lets a Hilt component inject the members of an EditOrDeleteBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

public interface EditOrDeleteBSH_GeneratedInjector {
  void injectEditOrDeleteBSH(EditOrDeleteBSH editOrDeleteBSH);
}
