/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean. Its single instance is held in a
 * nested class that Java initialises only on the first create call, so all callers then share that
 * one object.
 */
package com.telnorio.hazer.ui.fragments.credit.rules;

import dagger.internal.Factory;

public final class CreditRulesAndContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditRulesAndContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditRulesAndContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditRulesAndContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditRulesAndContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
