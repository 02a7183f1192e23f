/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance,
 * and get returns provide's value, which is always true.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import dagger.internal.Factory;

public final class SampleVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SampleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SampleVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final SampleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SampleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
