/*
 * Wraps KeyModule.provide as a singleton Factory<Boolean>. create returns the one instance from
 * InstanceHolder, and get boxes the constant true.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import dagger.internal.Factory;

public final class RedeemCardPLPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCardPLPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemCardPLPFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on the first create call, and since class initialization runs once,
   * every later call returns the same object.
   */
  private static final class InstanceHolder {
    private static final RedeemCardPLPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCardPLPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
