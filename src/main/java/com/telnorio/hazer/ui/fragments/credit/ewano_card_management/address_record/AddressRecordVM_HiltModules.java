/*
 * Holds two Dagger modules that register AddressRecordVM under one class key. BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule adds a true entry under the same key.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressRecordVM_HiltModules {
  private AddressRecordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressRecordVM.class)
    public abstract ViewModel binds(AddressRecordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressRecordVM.class)
    public static boolean provide() {
      // The value is always true, so entries in this map differ only by their class key.
      return true;
    }
  }
}
