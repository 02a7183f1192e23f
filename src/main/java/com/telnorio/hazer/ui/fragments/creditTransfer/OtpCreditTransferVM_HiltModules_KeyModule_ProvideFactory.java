/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean. Both get and the static provide delegate
 * to it, so every call returns true.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer;

import dagger.internal.Factory;

public final class OtpCreditTransferVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, as the factory keeps no state.
   */
  public static OtpCreditTransferVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpCreditTransferVM_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final OtpCreditTransferVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpCreditTransferVM_HiltModules_KeyModule_ProvideFactory();
  }
}
