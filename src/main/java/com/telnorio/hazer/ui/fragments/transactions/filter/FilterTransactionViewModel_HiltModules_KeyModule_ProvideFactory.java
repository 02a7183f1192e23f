/*
 * Exposes KeyModule's true flag to Dagger as a Factory of Boolean, with get boxing the result of
 * the static provide method.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterTransactionViewModel_HiltModules.KeyModule.provide();
  }

  // The one shared instance is created when create first touches this holder class, with thread
  // safety coming from class initialization.
  private static final class InstanceHolder {
    private static final FilterTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
