/*
 * Supplies KeyModule's constant true as a Factory<Boolean> for the ManageDDebitViewModel key.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ManageDDebitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageDDebitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built on first use of InstanceHolder through JVM class initialization, so every
    // create() returns the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageDDebitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManageDDebitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDDebitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
