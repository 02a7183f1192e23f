/*
 * Constructs PasswordSettingRenewBSHVM, which takes no constructor arguments, through a single
 * shared factory instance obtained from create.
 */
package com.telnorio.hazer.ui.bottom_sheet.password;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordSettingRenewBSHVM_Factory implements Factory<PasswordSettingRenewBSHVM> {
  @Override
  public PasswordSettingRenewBSHVM get() {
    return newInstance();
  }

  public static PasswordSettingRenewBSHVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so callers can build the view model without going through a factory instance.
  public static PasswordSettingRenewBSHVM newInstance() {
    return new PasswordSettingRenewBSHVM();
  }

  private static final class InstanceHolder {
    private static final PasswordSettingRenewBSHVM_Factory INSTANCE = new PasswordSettingRenewBSHVM_Factory();
  }
}
