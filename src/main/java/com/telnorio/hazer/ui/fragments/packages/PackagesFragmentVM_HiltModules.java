/*
 * Adds PackagesFragmentVM to two maps keyed by its class. BindsModule exposes the view model as a
 * ViewModel, and KeyModule adds a boolean flag under the same key.
 */
package com.telnorio.hazer.ui.fragments.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PackagesFragmentVM_HiltModules {
  /**
   * The private constructor blocks instances, since the class only groups the nested modules.
   */
  private PackagesFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackagesFragmentVM.class)
    public abstract ViewModel binds(PackagesFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PackagesFragmentVM.class)
    public static boolean provide() {
      // Constant result, so this module only ever adds a true entry.
      return true;
    }
  }
}
