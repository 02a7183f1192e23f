/*
 * Adds CardInfoVM to two maps keyed lazily by its class. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule records true under the same key, marking CardInfoVM as an
 * available entry.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardInfoVM_HiltModules {
  private CardInfoVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardInfoVM.class)
    public abstract ViewModel binds(CardInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardInfoVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
