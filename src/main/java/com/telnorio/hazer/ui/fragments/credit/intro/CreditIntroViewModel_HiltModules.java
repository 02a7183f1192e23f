/*
 * Registers CreditIntroViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the view model itself, and KeyModule maps it to a constant true, so
 * the class appears as a key in both maps.
 */
package com.telnorio.hazer.ui.fragments.credit.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditIntroViewModel_HiltModules {
  private CreditIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditIntroViewModel.class)
    public abstract ViewModel binds(CreditIntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditIntroViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
