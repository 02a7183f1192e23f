/*
 * Wraps the constant true from CreditCardReissueFragmentVM_HiltModules.KeyModule in a Dagger
 * Boolean factory. The static provide forwards to KeyModule.provide, and get boxes that result.
 * create always returns the same instance, held in a nested holder class that the JVM initialises
 * when create first touches it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardReissueFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardReissueFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditCardReissueFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditCardReissueFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardReissueFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
