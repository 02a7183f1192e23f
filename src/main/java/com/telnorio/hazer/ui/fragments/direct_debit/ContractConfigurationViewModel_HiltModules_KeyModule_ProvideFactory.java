/*
 * Supplies KeyModule's constant true as a Factory<Boolean> for the ContractConfigurationViewModel
 * key.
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
public final class ContractConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built on first use of InstanceHolder through JVM class initialization, so every
    // create() returns the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractConfigurationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContractConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
