/*
 * Presents DrivingNegativeScoreFragmentVM's KeyModule flag to Dagger as a Factory<Boolean>, with
 * get() and provide both returning KeyModule.provide's true.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import dagger.internal.Factory;

public final class DrivingNegativeScoreFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrivingNegativeScoreFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingNegativeScoreFragmentVM_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one shared instance of the stateless factory, created lazily the first time create()
   * runs.
   */
  private static final class InstanceHolder {
    private static final DrivingNegativeScoreFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingNegativeScoreFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
