/*
 * Supplies the KeyModule flag through one shared factory object, and get boxes the boolean that
 * provide returns.
 */
package com.telnorio.hazer.ui.fragments.other.faq;

import dagger.internal.Factory;

public final class FaqFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class runs its initializer on first use of INSTANCE, so the singleton is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FaqFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
