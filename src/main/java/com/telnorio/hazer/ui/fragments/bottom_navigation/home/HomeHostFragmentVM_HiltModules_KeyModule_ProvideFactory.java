/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean. create always returns the same
 * instance, and get and provide both return the module's constant true.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home;

import dagger.internal.Factory;

public final class HomeHostFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeHostFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeHostFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this nested holder on first use from create, so this only instance is
     * built lazily and once.
     */
    private static final HomeHostFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeHostFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
