/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>, with get and the static provide
 * both delegating to KeyModule.provide. create returns one shared instance held in a nested holder
 * class, which the JVM initializes once, on first access.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import dagger.internal.Factory;

public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
