/*
 * Turns the constant true from SuccessOfReportLossCardFragmentVM_HiltModules.KeyModule into a
 * Boolean factory for Dagger. provide forwards to KeyModule.provide, and get boxes the result.
 * create hands back a single shared instance from the nested holder class, whose field the JVM
 * sets up on first access.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessOfReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuccessOfReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuccessOfReportLossCardFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SuccessOfReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessOfReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
