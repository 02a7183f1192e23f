/*
 * Wraps KeyModule's true value for CloseCreditDetailItemsViewModel in one shared factory, and get
 * boxes what provide forwards.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details;

import dagger.internal.Factory;

public final class CloseCreditDetailItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditDetailItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditDetailItemsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create is first called, so the JVM builds this single
   * instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CloseCreditDetailItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditDetailItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
