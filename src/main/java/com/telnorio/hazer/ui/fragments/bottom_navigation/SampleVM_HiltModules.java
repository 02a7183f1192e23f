/*
 * Adds SampleVM to two Dagger map multibindings under the same lazy class key. BindsModule maps
 * the key to SampleVM as a ViewModel, and KeyModule maps it to a boolean.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SampleVM_HiltModules {
  private SampleVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(SampleVM.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(SampleVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(SampleVM.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      // The constant value means the entry records only that SampleVM's key is present.
      return true;
    }
  }
}
