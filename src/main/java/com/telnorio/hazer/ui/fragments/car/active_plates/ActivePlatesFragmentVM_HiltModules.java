/*
 * Registers ActivePlatesFragmentVM in Hilt's view-model multibindings. BindsModule puts the
 * instance into a ViewModel map under a lazy class key. KeyModule puts a constant true into a
 * Boolean map under that same key, which marks the class as present.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivePlatesFragmentVM_HiltModules {
  private ActivePlatesFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivePlatesFragmentVM.class)
    public abstract ViewModel binds(ActivePlatesFragmentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivePlatesFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
