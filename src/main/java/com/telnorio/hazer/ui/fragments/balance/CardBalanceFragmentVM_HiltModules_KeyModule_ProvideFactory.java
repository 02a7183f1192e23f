/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>, so get() and the static provide both
 * return true. create always returns one shared instance, kept in a nested holder class that the
 * JVM initializes on first use.
 */
package com.telnorio.hazer.ui.fragments.balance;

import dagger.internal.Factory;

public final class CardBalanceFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardBalanceFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardBalanceFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardBalanceFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardBalanceFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
