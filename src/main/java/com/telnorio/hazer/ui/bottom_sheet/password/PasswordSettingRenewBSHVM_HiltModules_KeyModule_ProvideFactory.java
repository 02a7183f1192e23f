/*
 * Supplies the PasswordSettingRenewBSHVM key marker as a Dagger Factory of Boolean by delegating
 * to KeyModule.provide. The factory is stateless, so create returns one lazily built instance.
 */
package com.telnorio.hazer.ui.bottom_sheet.password;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordSettingRenewBSHVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordSettingRenewBSHVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static shortcut that skips both the factory instance and the boxing done by get.
  public static boolean provide() {
    return PasswordSettingRenewBSHVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordSettingRenewBSHVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordSettingRenewBSHVM_HiltModules_KeyModule_ProvideFactory();
  }
}
