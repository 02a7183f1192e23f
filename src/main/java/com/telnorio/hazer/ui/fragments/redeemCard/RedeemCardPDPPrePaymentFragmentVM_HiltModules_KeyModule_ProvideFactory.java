/*
 * Exposes KeyModule.provide as a singleton Factory<Boolean>. create hands out the one instance
 * held in InstanceHolder, and get returns the boxed constant true.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import dagger.internal.Factory;

public final class RedeemCardPDPPrePaymentFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCardPDPPrePaymentFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemCardPDPPrePaymentFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when create first touches this holder, and since class initialization
   * runs once, every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final RedeemCardPDPPrePaymentFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCardPDPPrePaymentFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
