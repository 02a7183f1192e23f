/*
 * Registers OperatorBillFragmentVM with Hilt's ViewModel multibindings through two Dagger modules
 * keyed by the view model class. BindsModule puts the instance into the ViewModel map, and
 * KeyModule puts a true entry under the same key into the boolean key map.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OperatorBillFragmentVM_HiltModules {
  private OperatorBillFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperatorBillFragmentVM.class)
    public abstract ViewModel binds(OperatorBillFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; what counts is that an entry exists under this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OperatorBillFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
