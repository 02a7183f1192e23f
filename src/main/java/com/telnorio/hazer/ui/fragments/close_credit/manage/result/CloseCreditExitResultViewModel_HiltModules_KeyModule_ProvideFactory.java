/*
 * Exposes the KeyModule marker for CloseCreditExitResultViewModel as a Dagger Factory of Boolean.
 * Both get and the static provide delegate to KeyModule.provide, so every call yields true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result;

import dagger.internal.Factory;

public final class CloseCreditExitResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditExitResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditExitResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the one shared instance the first time create reads it, and JVM class
   * initialization guarantees this runs once.
   */
  private static final class InstanceHolder {
    private static final CloseCreditExitResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditExitResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
