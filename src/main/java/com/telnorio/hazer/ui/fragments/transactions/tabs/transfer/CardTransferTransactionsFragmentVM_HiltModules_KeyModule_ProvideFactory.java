/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so the true flag for
 * CardTransferTransactionsFragmentVM can be requested like any other binding.
 */
package com.telnorio.hazer.ui.fragments.transactions.tabs.transfer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardTransferTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardTransferTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardTransferTransactionsFragmentVM_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the single factory instance until create runs, and class
  // initialization ensures only one is made.
  private static final class InstanceHolder {
    private static final CardTransferTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardTransferTransactionsFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
