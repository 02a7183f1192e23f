/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. get() and the static provide() both
 * return KeyModule.provide(), and create() hands back a single shared instance.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import dagger.internal.Factory;

public final class ActivePlatesReportFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivePlatesReportFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivePlatesReportFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivePlatesReportFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivePlatesReportFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
