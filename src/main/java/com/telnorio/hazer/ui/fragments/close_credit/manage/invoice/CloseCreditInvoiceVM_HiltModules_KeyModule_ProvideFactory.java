/*
 * Exposes the KeyModule marker as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to KeyModule.provide, so the value is always true.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

import dagger.internal.Factory;

public final class CloseCreditInvoiceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCreditInvoiceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCreditInvoiceVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance only when create first reads it, and JVM class
   * initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final CloseCreditInvoiceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCreditInvoiceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
