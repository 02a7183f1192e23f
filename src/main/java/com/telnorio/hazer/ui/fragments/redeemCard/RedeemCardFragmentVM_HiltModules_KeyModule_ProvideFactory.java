/*
 * Wraps KeyModule.provide as a Factory<Boolean> that has one shared instance. create returns the
 * singleton from InstanceHolder, and get boxes the constant true from the static provide.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import dagger.internal.Factory;

public final class RedeemCardFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCardFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemCardFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create first touches this holder, and since class initialization
   * runs once, every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final RedeemCardFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCardFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
