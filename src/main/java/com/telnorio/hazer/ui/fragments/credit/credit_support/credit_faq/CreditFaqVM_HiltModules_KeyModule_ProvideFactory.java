/*
 * Dagger factory for the KeyModule's boolean map entry. get and the static provide both forward to
 * KeyModule.provide, which returns true, and create returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq;

import dagger.internal.Factory;

public final class CreditFaqVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditFaqVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditFaqVM_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java's class-initialization rules, the single instance is built when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreditFaqVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditFaqVM_HiltModules_KeyModule_ProvideFactory();
  }
}
