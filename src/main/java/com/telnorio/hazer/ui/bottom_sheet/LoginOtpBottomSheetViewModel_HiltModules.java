package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers LoginOtpBottomSheetViewModel in Hilt's view model maps.
 */
public final class LoginOtpBottomSheetViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginOtpBottomSheetViewModel.class)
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
    @LazyClassKey(LoginOtpBottomSheetViewModel.class)
    public abstract ViewModel binds(LoginOtpBottomSheetViewModel vm);
  }

  private LoginOtpBottomSheetViewModel_HiltModules() {
  }
}
