/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory of Boolean. The factory holds
 * no state, so create always returns one shared instance, which the JVM builds lazily when
 * InstanceHolder is first accessed.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import dagger.internal.Factory;

public final class GetNationalCodeBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetNationalCodeBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetNationalCodeBottomSheetVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GetNationalCodeBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetNationalCodeBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
