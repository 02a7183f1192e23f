/*
 * Puts SupportBSHVM into Hilt's view model maps. BindsModule contributes the instance as a
 * ViewModel, and KeyModule contributes a true flag, both under the SupportBSHVM class key.
 */
package com.telnorio.hazer.ui.bottom_sheet.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportBSHVM_HiltModules {
  private SupportBSHVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: it needs no body because SupportBSHVM is used directly as the ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SupportBSHVM.class)
    public abstract ViewModel binds(SupportBSHVM vm);
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportBSHVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
