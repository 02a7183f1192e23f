/*
 * Declares two Dagger modules for AuthorizationVerificationBottomSheetVM, both keyed by
 * LazyClassKey, which uses the class name rather than a loaded class. BindsModule maps the key to
 * the view model as a ViewModel, and KeyModule maps the same key to true in a boolean map.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizationVerificationBottomSheetVM_HiltModules {
  private AuthorizationVerificationBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorizationVerificationBottomSheetVM.class)
    public abstract ViewModel binds(AuthorizationVerificationBottomSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorizationVerificationBottomSheetVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
