/*
 * Registers OperatorBillPDPFragmentVM with Hilt's ViewModel multibindings through two Dagger
 * modules keyed by the view model class. BindsModule maps the key to the instance, and KeyModule
 * maps the same key to true in the boolean key map.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OperatorBillPDPFragmentVM_HiltModules {
  private OperatorBillPDPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperatorBillPDPFragmentVM.class)
    public abstract ViewModel binds(OperatorBillPDPFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a marker; the entry's presence under this key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OperatorBillPDPFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
