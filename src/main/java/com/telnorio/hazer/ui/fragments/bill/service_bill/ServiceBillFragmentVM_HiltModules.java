/*
 * Registers ServiceBillFragmentVM with Hilt's ViewModel multibindings through two Dagger modules
 * keyed by the view model class. BindsModule maps the key to the instance, and KeyModule maps the
 * same key to true in the boolean key map.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceBillFragmentVM_HiltModules {
  private ServiceBillFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServiceBillFragmentVM.class)
    public abstract ViewModel binds(ServiceBillFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a marker; only the existence of this class key in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServiceBillFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
