/*
 * Wraps KeyModule.provide() in a Boolean factory whose single instance is built lazily; get()
 * boxes the constant true returned.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import dagger.internal.Factory;

public final class PaymentConfigurationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentConfigurationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentConfigurationVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, the first time create() reaches InstanceHolder.
     */
    private static final PaymentConfigurationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfigurationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
