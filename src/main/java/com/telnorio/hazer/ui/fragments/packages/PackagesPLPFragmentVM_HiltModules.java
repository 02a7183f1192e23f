/*
 * Adds PackagesPLPFragmentVM to two maps keyed by its class. BindsModule exposes it as a
 * ViewModel, and KeyModule adds a boolean flag under that same key.
 */
package com.telnorio.hazer.ui.fragments.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PackagesPLPFragmentVM_HiltModules {
  /**
   * The private constructor blocks instances, because the outer class only holds the two nested
   * modules.
   */
  private PackagesPLPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackagesPLPFragmentVM.class)
    public abstract ViewModel binds(PackagesPLPFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PackagesPLPFragmentVM.class)
    public static boolean provide() {
      // The value never varies, so the entry this module adds is always true.
      return true;
    }
  }
}
