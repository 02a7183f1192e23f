/*
 * Declares the method Dagger uses to inject the fields of a PasswordSettingFragment.
 */
package com.telnorio.hazer.ui.fragments.setting;

public interface PasswordSettingFragment_GeneratedInjector  {
  void injectPasswordSettingFragment(PasswordSettingFragment passwordSettingFragment);
}
