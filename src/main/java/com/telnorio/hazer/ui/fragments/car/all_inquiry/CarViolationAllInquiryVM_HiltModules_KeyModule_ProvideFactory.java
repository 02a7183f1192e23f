/*
 * Serves KeyModule's constant true as a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide, and create() returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry;

import dagger.internal.Factory;

public final class CarViolationAllInquiryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarViolationAllInquiryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarViolationAllInquiryVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final CarViolationAllInquiryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarViolationAllInquiryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
