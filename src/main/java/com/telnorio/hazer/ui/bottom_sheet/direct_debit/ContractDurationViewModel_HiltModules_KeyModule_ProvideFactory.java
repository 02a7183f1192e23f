/*
 * Wraps KeyModule.provide in a Boolean Factory so the multibinding map can supply the
 * ContractDurationViewModel key marker. create hands out one shared instance.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide, which is always true.
    return provide();
  }

  public static ContractDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractDurationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContractDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractDurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
