/*
 * Holds two Dagger modules keyed by CloseCreditIntroVM's lazy class key. BindsModule places the
 * view model into the ViewModel map under that key. KeyModule places true under the same key,
 * marking the class as one Hilt can build.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloseCreditIntroVM_HiltModules {
  private CloseCreditIntroVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCreditIntroVM.class)
    public abstract ViewModel binds(CloseCreditIntroVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCreditIntroVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
