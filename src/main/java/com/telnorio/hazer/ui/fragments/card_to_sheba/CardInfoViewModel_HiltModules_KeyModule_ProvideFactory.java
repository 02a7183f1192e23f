/*
 * Presents KeyModule.provide, a constant true, as a stateless Factory. Both get and the static
 * provide delegate to it, and create returns one shared instance.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba;

import dagger.internal.Factory;

public final class CardInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final CardInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
