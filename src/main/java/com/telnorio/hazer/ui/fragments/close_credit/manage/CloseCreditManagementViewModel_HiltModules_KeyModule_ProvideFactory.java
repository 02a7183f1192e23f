/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>, with get and the static provide
 * both returning KeyModule.provide(). create hands out one shared instance from a nested holder
 * class, created once, on first access.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage;

import dagger.internal.Factory;

public final class CloseCreditManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CloseCreditManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
