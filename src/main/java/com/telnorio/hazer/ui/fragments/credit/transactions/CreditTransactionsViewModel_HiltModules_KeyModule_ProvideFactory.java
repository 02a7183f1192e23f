/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to it, and get boxes the true result.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions;

import dagger.internal.Factory;

public final class CreditTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static CreditTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates INSTANCE when create first runs; JVM class initialization makes sure this happens only
   * once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CreditTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
