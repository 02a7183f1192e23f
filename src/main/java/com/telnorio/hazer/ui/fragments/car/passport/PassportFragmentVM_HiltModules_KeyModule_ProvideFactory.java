/*
 * Exposes PassportFragmentVM's KeyModule constant to Dagger as a Factory<Boolean>, and provide()
 * forwards to KeyModule.provide().
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import dagger.internal.Factory;

public final class PassportFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassportFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the single stateless instance on the first call and returns that
    // same instance every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassportFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PassportFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassportFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
