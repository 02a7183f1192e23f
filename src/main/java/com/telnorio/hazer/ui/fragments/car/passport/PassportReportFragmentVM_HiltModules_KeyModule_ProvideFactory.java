/*
 * Serves PassportReportFragmentVM's KeyModule constant to Dagger as a Factory<Boolean>, with
 * provide() forwarding to KeyModule.provide().
 */
package com.telnorio.hazer.ui.fragments.car.passport;

import dagger.internal.Factory;

public final class PassportReportFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassportReportFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class defers building the single stateless instance until the first call,
    // and every caller shares that instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassportReportFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PassportReportFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassportReportFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
