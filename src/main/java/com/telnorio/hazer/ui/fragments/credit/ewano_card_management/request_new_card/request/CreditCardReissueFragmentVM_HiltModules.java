/*
 * Registers CreditCardReissueFragmentVM with Hilt's view model lookup. BindsModule binds it into a
 * class-keyed map of ViewModel values, and KeyModule puts a true flag under the same class key in
 * a separate map. Both modules expose only abstract or static members behind private constructors,
 * so neither module is ever created as an object.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditCardReissueFragmentVM_HiltModules {
  private CreditCardReissueFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardReissueFragmentVM.class)
    public abstract ViewModel binds(CreditCardReissueFragmentVM viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardReissueFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
