/*
 * Exposes KeyModule's true flag for InstallmentDetailViewModel as a Dagger Factory. Both get and
 * provide delegate to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment;

import dagger.internal.Factory;

public final class InstallmentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create first runs, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final InstallmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
