/*
 * Supplies SubmitNationalCodeViewModel's map flag by delegating to KeyModule.provide, which always
 * returns true. create returns a single instance from a nested holder class. The JVM initializes
 * that holder, and so builds the instance, on the first create call.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code;

import dagger.internal.Factory;

public final class SubmitNationalCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubmitNationalCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmitNationalCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubmitNationalCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitNationalCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
