/*
 * Dagger factory for AddressRecordVM's key-map entry. get and provide both return
 * KeyModule.provide, which is always true, and create always returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record;

import dagger.internal.Factory;

public final class AddressRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressRecordVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final AddressRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
