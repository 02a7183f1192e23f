/*
 * Registers CloseCreditExitResultViewModel in two Dagger map multibindings under the same lazy
 * class key. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps it to
 * true. Sharing the key means a lookup by this class finds an entry in both maps.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseCreditExitResultViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private CloseCreditExitResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCreditExitResultViewModel.class)
    public abstract ViewModel binds(CloseCreditExitResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCreditExitResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
