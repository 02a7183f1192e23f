/*
 * Wraps KeyModule's true value for CloseCreditFaqFragmentVM in one shared factory, and get boxes
 * what provide forwards.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.faq;

import dagger.internal.Factory;

public final class CloseCreditFaqFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditFaqFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditFaqFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CloseCreditFaqFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditFaqFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
