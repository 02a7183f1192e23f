/*
 * Gives Dagger the true flag from DrivingNegativeScoreReportFragmentVM's KeyModule as a
 * Factory<Boolean>, with get() and provide forwarding to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import dagger.internal.Factory;

public final class DrivingNegativeScoreReportFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivingNegativeScoreReportFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingNegativeScoreReportFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Since the factory carries no state, this holder provides one instance, built lazily when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final DrivingNegativeScoreReportFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingNegativeScoreReportFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
