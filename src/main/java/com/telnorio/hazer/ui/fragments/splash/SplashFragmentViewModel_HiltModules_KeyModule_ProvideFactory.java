/*
 * Supplies SplashFragmentViewModel's map flag by delegating to KeyModule.provide, which returns
 * true. create always returns one instance held in a nested holder class. The JVM builds that
 * instance only when the holder is first initialized, on the first create call.
 */
package com.telnorio.hazer.ui.fragments.splash;

import dagger.internal.Factory;

public final class SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
