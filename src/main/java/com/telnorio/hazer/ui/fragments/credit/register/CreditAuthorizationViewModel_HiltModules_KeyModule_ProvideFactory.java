/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. The one instance sits in a
 * nested holder class, which Java initialises only when create first touches it, so every later
 * call returns that same object.
 */
package com.telnorio.hazer.ui.fragments.credit.register;

import dagger.internal.Factory;

public final class CreditAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditAuthorizationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
