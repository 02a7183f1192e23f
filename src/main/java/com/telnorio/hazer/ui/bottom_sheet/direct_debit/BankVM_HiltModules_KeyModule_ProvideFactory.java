/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * hands out one lazily created shared instance.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankVM_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final BankVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankVM_HiltModules_KeyModule_ProvideFactory();
  }
}
