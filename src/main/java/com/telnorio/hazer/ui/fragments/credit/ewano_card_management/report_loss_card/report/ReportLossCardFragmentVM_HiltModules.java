/*
 * Registers ReportLossCardFragmentVM with Hilt's view model lookup. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its class, and KeyModule adds a true flag under
 * the same class key in a separate map. Both modules have private constructors, and their members
 * are abstract or static, so neither needs an instance.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportLossCardFragmentVM_HiltModules {
  private ReportLossCardFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportLossCardFragmentVM.class)
    public abstract ViewModel binds(ReportLossCardFragmentVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportLossCardFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
