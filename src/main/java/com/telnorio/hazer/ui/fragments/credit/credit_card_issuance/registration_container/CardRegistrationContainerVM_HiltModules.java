/*
 * Registers CardRegistrationContainerVM in two maps keyed lazily by its class. BindsModule maps
 * the key to the injected view model exposed as a ViewModel, and KeyModule maps the same key to
 * true, giving an entry that names the view model without constructing it.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardRegistrationContainerVM_HiltModules {
  private CardRegistrationContainerVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardRegistrationContainerVM.class)
    public abstract ViewModel binds(CardRegistrationContainerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardRegistrationContainerVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
