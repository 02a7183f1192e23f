/*
 * Hands the true flag from DrivingLicenseReportFragmentVM's KeyModule to Dagger as a
 * Factory<Boolean>, forwarding both get() and provide to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import dagger.internal.Factory;

public final class DrivingLicenseReportFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivingLicenseReportFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingLicenseReportFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance, created on first use of create().
   */
  private static final class InstanceHolder {
    private static final DrivingLicenseReportFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingLicenseReportFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
