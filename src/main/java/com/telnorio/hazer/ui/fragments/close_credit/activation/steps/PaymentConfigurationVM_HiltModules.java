/*
 * Enters PaymentConfigurationVM into the ViewModel map through BindsModule, and enters a constant
 * Boolean into a second map through KeyModule, both under the same class key.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentConfigurationVM_HiltModules {
  private PaymentConfigurationVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless, this method declares the binding through its annotations alone.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentConfigurationVM.class)
    public abstract ViewModel binds(PaymentConfigurationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentConfigurationVM.class)

    public static boolean provide() {
      // The value is always true, so the entry records only that the key is present.
      return true;
    }
  }
}
