/*
 * Registers CardAddressVM in Dagger's view model maps. BindsModule puts the instance into a map of
 * ViewModel, and KeyModule puts true into a second map. Both use the same lazy class key, which
 * names the class without loading it up front and marks it as one Hilt can supply.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardAddressVM_HiltModules {
  private CardAddressVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardAddressVM.class)
    public abstract ViewModel binds(CardAddressVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardAddressVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
