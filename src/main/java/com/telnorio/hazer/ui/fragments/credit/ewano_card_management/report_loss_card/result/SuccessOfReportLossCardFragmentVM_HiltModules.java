/*
 * Lets Hilt find SuccessOfReportLossCardFragmentVM by its class. BindsModule maps the class key to
 * the view model as a ViewModel, and KeyModule maps the same key to true in a separate map. The
 * private constructors, together with only abstract or static members, mean neither module has to
 * be instantiated.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuccessOfReportLossCardFragmentVM_HiltModules {
  private SuccessOfReportLossCardFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuccessOfReportLossCardFragmentVM.class)
    public abstract ViewModel binds(SuccessOfReportLossCardFragmentVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuccessOfReportLossCardFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
