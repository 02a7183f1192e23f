/*
 * Declares one method that injects dependencies into a given GeneralRequestOtpBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface GeneralRequestOtpBSH_GeneratedInjector {
  void injectGeneralRequestOtpBSH(GeneralRequestOtpBSH generalRequestOtpBSH);
}
