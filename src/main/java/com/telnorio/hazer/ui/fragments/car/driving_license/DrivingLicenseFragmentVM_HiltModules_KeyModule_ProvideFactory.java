/*
 * Wraps DrivingLicenseFragmentVM's KeyModule value as a Factory<Boolean>, so get() and the static
 * provide both return true.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import dagger.internal.Factory;

public final class DrivingLicenseFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivingLicenseFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingLicenseFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no fields, so this holder keeps one lazily built instance that every create()
   * call returns.
   */
  private static final class InstanceHolder {
    private static final DrivingLicenseFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingLicenseFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
