/*
 * Registers QrScannerBSHVm with the view-model maps: BindsModule puts the instance, typed as
 * ViewModel, into a map keyed lazily by its class, while KeyModule adds a true entry under the
 * same class key.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrScannerBSHVm_HiltModules {
  private QrScannerBSHVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrScannerBSHVm.class)
    public abstract ViewModel binds(QrScannerBSHVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrScannerBSHVm.class)
    public static boolean provide() {
      return true;
    }
  }
}
