/*
 * Adds GetNationalCodeBottomSheetVM, keyed by its class through LazyClassKey, to two Dagger map
 * multibindings. KeyModule puts a true flag under the key, and BindsModule maps the same key to
 * the view model as a ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GetNationalCodeBottomSheetVM_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GetNationalCodeBottomSheetVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GetNationalCodeBottomSheetVM.class)
    public abstract ViewModel binds(GetNationalCodeBottomSheetVM vm);
  }

  private GetNationalCodeBottomSheetVM_HiltModules() {
  }
}
