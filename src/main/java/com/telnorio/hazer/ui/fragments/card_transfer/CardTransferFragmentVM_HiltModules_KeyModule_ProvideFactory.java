/*
 * Exposes the constant true from KeyModule.provide as a Factory of Boolean, through one shared
 * instance.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CardTransferFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same instance, because the factory has no fields and therefore no
  // per-caller state.
  public static CardTransferFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardTransferFragmentVM_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only when create first reads INSTANCE, so the single instance is
  // built lazily and exactly once under class-loading rules, with no explicit locking.
  private static final class InstanceHolder {
    private static final CardTransferFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardTransferFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
