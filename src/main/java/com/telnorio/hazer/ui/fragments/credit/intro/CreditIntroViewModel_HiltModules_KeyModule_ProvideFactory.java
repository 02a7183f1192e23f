/*
 * Supplies the true flag from KeyModule.provide as a Dagger Factory of Boolean. The single factory
 * instance lives in a holder class, so it is created only on the first call to create and then
 * reused.
 */
package com.telnorio.hazer.ui.fragments.credit.intro;

import dagger.internal.Factory;

public final class CreditIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
