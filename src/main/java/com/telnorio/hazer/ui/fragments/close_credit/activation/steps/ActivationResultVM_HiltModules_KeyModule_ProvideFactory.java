/*
 * Presents KeyModule.provide() as a Boolean factory with one lazily created instance; get() boxes
 * the constant true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import dagger.internal.Factory;

public final class ActivationResultVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivationResultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivationResultVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM once, when create() first touches InstanceHolder.
     */
    private static final ActivationResultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationResultVM_HiltModules_KeyModule_ProvideFactory();
  }
}
