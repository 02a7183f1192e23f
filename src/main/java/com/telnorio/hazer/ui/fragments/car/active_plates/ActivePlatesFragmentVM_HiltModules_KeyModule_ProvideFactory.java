/*
 * Presents KeyModule's constant true as a Dagger Factory<Boolean>. Both get() and the static
 * provide() delegate to KeyModule.provide, and create() always returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import dagger.internal.Factory;

public final class ActivePlatesFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivePlatesFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivePlatesFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ActivePlatesFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivePlatesFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
