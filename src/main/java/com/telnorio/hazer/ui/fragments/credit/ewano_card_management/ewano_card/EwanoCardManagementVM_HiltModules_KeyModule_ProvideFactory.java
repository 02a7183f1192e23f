/*
 * Dagger factory for EwanoCardManagementVM's boolean key entry. Both get and provide return
 * KeyModule.provide, which is always true, and create returns one shared instance on every call.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card;

import dagger.internal.Factory;

public final class EwanoCardManagementVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EwanoCardManagementVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EwanoCardManagementVM_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder, so the shared instance is created only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EwanoCardManagementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EwanoCardManagementVM_HiltModules_KeyModule_ProvideFactory();
  }
}
