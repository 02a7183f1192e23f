/*
 * Registers RedeemCardPDPPrePaymentFragmentVM with Hilt's view model maps. BindsModule maps the
 * class key to the instance as a ViewModel, and KeyModule maps the same lazy class key to true.
 * Neither module class is ever instantiated.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemCardPDPPrePaymentFragmentVM_HiltModules {

  private RedeemCardPDPPrePaymentFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemCardPDPPrePaymentFragmentVM.class)
    public abstract ViewModel binds(RedeemCardPDPPrePaymentFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCardPDPPrePaymentFragmentVM.class)
    public static boolean provide() {
      // Only the entry's presence under the key matters, so the value is a fixed true.
      return true;
    }
  }
}
