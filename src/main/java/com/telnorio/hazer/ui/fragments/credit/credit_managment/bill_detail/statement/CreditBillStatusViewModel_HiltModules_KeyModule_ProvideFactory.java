/*
 * Exposes KeyModule's true flag for CreditBillStatusViewModel as a Dagger Factory. Both get and
 * provide delegate to KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement;

import dagger.internal.Factory;

public final class CreditBillStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditBillStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditBillStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create first runs, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final CreditBillStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditBillStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
