/*
 * Exposes the KeyModule marker for InstallmentSummaryVM as a Dagger Factory of Boolean. Both get
 * and provide delegate to KeyModule.provide, so the result is always true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

import dagger.internal.Factory;

public final class InstallmentSummaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentSummaryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentSummaryVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create first reads it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final InstallmentSummaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentSummaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
