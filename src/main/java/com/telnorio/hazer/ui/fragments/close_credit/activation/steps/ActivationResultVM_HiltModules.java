/*
 * Registers ActivationResultVM under its class key twice. BindsModule adds it to the ViewModel
 * map, and KeyModule adds a constant Boolean to a separate map.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivationResultVM_HiltModules {
  private ActivationResultVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * binds is abstract and has no body, so the binding is declared by its annotations rather than
     * run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivationResultVM.class)
    public abstract ViewModel binds(ActivationResultVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivationResultVM.class)

    public static boolean provide() {
      // Always true; the entry serves only to make the key present.
      return true;
    }
  }
}
