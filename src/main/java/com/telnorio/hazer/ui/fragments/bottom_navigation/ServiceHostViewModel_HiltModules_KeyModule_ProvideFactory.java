/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. create returns a single shared
 * instance, and both get and provide return true by delegating to the module.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import dagger.internal.Factory;

public final class ServiceHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceHostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first access from create, so this single instance is
     * built lazily and exactly once.
     */
    private static final ServiceHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
