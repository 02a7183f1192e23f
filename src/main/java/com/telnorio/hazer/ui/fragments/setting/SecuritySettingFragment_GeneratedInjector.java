/*
 * Declares the method Dagger uses to inject the fields of a SecuritySettingFragment.
 */
package com.telnorio.hazer.ui.fragments.setting;

public interface SecuritySettingFragment_GeneratedInjector  {
  void injectSecuritySettingFragment(SecuritySettingFragment securitySettingFragment);
}
