/*
 * Exposes the KeyModule flag for RedeemCardPDPFragmentVM as a Dagger Boolean factory, and get
 * always yields true by delegating to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails;

import dagger.internal.Factory;

public final class RedeemCardPDPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCardPDPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemCardPDPFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared, stateless instance until create first touches it,
   * through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final RedeemCardPDPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCardPDPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
