/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the boolean map entry for
 * BaseMainActivityViewModel can be fetched through a provider. The get method boxes the primitive
 * true that the module returns.
 */
package com.telnorio.hazer.ui.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseMainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseMainActivityViewModel_HiltModules.KeyModule.provide();
  }

  // One stateless instance is shared, built the first time create reads the holder.
  private static final class InstanceHolder {
    private static final BaseMainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseMainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
