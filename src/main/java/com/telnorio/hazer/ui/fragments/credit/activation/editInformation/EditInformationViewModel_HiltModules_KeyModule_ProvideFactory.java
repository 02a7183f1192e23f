/*
 * Exposes KeyModule's constant true to Dagger as a Factory; both get and the static provide
 * delegate to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation;

import dagger.internal.Factory;

public final class EditInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the one shared factory until create first runs, and class
   * initialisation ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final EditInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
