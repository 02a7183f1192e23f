/*
 * Exposes KeyModule's constant true for CreditDetailFragmentViewModel through a Factory whose get
 * only calls the static provide.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import dagger.internal.Factory;

public final class CreditDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no fields, one shared instance suffices; the holder class defers its creation until
    // create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditDetailFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
