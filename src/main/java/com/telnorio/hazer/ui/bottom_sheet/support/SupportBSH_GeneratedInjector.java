/*
 * Lets a Hilt component inject the members of a SupportBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.support;

public interface SupportBSH_GeneratedInjector {
  void injectSupportBSH(SupportBSH supportBSH);
}
