/*
 * Provides the constant true that KeyModule contributes for CreditManagementViewModel, behind a
 * stateless Factory.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment;

import dagger.internal.Factory;

public final class CreditManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created through the nested holder class on first use, because
    // the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
