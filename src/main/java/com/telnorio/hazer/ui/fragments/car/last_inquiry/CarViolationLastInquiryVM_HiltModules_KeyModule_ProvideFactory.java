/*
 * Hands KeyModule's constant true to Dagger as a Factory<Boolean>, and provide() delegates
 * straight to KeyModule.provide().
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry;

import dagger.internal.Factory;

public final class CarViolationLastInquiryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarViolationLastInquiryVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on the first create() call, so the single stateless instance
    // is built lazily and shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarViolationLastInquiryVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarViolationLastInquiryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarViolationLastInquiryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
