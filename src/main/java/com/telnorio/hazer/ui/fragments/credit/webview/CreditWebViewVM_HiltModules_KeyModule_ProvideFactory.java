/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean. Both get and the static provide delegate
 * to it.
 */
package com.telnorio.hazer.ui.fragments.credit.webview;

import dagger.internal.Factory;

public final class CreditWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance because the factory keeps no state.
   */
  public static CreditWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditWebViewVM_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final CreditWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
