/*
 * Turns SupportBSHVM_HiltModules.KeyModule.provide into a Boolean Factory. Both get and the static
 * provide yield true, and create returns one shared holder instance.
 */
package com.telnorio.hazer.ui.bottom_sheet.support;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportBSHVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportBSHVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportBSHVM_HiltModules.KeyModule.provide();
  }

  // This holder class loads only on the first create call, so the instance is built lazily.
  private static final class InstanceHolder {
    private static final SupportBSHVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportBSHVM_HiltModules_KeyModule_ProvideFactory();
  }
}
