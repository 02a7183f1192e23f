/*
 * Declares one method that injects dependencies into a given GeneralVerifyOtpBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet;

public interface GeneralVerifyOtpBSH_GeneratedInjector {
  void injectGeneralVerifyOtpBSH(GeneralVerifyOtpBSH generalVerifyOtpBSH);
}
