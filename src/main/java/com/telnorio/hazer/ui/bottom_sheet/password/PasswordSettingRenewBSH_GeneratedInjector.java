/*
 * Lets a Hilt component inject the members of a PasswordSettingRenewBSH.
 */
package com.telnorio.hazer.ui.bottom_sheet.password;

public interface PasswordSettingRenewBSH_GeneratedInjector {
  void injectPasswordSettingRenewBSH(PasswordSettingRenewBSH passwordSettingRenewBSH);
}
