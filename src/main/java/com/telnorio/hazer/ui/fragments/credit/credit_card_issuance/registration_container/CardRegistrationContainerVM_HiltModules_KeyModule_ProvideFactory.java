/*
 * Supplies the constant true that KeyModule registers for CardRegistrationContainerVM, wrapping
 * the static provide method in a Factory shared as a single instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container;

import dagger.internal.Factory;

public final class CardRegistrationContainerVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardRegistrationContainerVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same object, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardRegistrationContainerVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardRegistrationContainerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardRegistrationContainerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
