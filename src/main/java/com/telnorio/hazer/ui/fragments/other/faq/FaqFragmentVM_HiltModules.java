/*
 * Adds FaqFragmentVM to two maps keyed by its class. BindsModule exposes the view model as a
 * ViewModel, and KeyModule adds a boolean under the same key.
 */
package com.telnorio.hazer.ui.fragments.other.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaqFragmentVM_HiltModules {
  /**
   * The private constructor blocks instances, since this class only groups the two module
   * declarations.
   */
  private FaqFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaqFragmentVM.class)
    public abstract ViewModel binds(FaqFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaqFragmentVM.class)
    public static boolean provide() {
      // The value is constant, so every entry this module adds is true.
      return true;
    }
  }
}
