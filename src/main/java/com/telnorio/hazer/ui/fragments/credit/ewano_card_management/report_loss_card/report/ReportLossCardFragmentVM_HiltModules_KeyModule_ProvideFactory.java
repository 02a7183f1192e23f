/*
 * Hands Dagger the constant true flag from ReportLossCardFragmentVM_HiltModules.KeyModule as a
 * boxed Boolean. The static provide forwards to KeyModule.provide, and get boxes its result.
 * create returns one shared instance from the nested holder class, which the JVM initialises on
 * first access.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportLossCardFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportLossCardFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
