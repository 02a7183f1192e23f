/*
 * Enters ContractDurationViewModel into Hilt's view model maps. One module binds it as a ViewModel
 * and the other adds a true key marker, with both entries keyed by its class.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContractDurationViewModel_HiltModules {
  private ContractDurationViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContractDurationViewModel.class)
    public abstract ViewModel binds(ContractDurationViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no data; what matters is that an entry exists under this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContractDurationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
