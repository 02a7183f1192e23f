/*
 * Registers InstallmentSummaryVM in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps it to true. With a
 * shared key, a lookup by this class finds an entry in each map.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InstallmentSummaryVM_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the nested modules.
   */
  private InstallmentSummaryVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstallmentSummaryVM.class)
    public abstract ViewModel binds(InstallmentSummaryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstallmentSummaryVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
