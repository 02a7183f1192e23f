/*
 * Registers BankVM in Hilt's view model multibinding maps. BindsModule binds it as a ViewModel,
 * and KeyModule adds a true marker under the same class key.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankVM_HiltModules {
  private BankVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankVM.class)
    public abstract ViewModel binds(BankVM vm);
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data, because the presence of an entry under this key is what counts;
     * provide always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BankVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
