/*
 * Adds QrScannerFragmentVM to two Dagger map multibindings under its class key. KeyModule maps the
 * key to true, and BindsModule maps it to the view model instance typed as ViewModel, so a lookup
 * by class can find it lazily.
 */
package com.telnorio.hazer.ui.fragments.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrScannerFragmentVM_HiltModules {
  /**
   * Never instantiated; only the nested modules matter.
   */
  private QrScannerFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrScannerFragmentVM.class)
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
    @LazyClassKey(QrScannerFragmentVM.class)
    public abstract ViewModel binds(QrScannerFragmentVM vm);
  }
}
