/*
 * Registers RedeemCardPDPFragmentVM in two Dagger map multibindings keyed by its class through
 * LazyClassKey: KeyModule contributes a true flag, and BindsModule contributes the view model
 * itself typed as ViewModel.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemCardPDPFragmentVM_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private RedeemCardPDPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCardPDPFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemCardPDPFragmentVM.class)
    public abstract ViewModel binds(RedeemCardPDPFragmentVM vm);
  }
}
