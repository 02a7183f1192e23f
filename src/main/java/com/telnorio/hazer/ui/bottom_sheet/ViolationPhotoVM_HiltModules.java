/*
 * Adds ViolationPhotoVM to the view-model maps: BindsModule contributes the instance as a
 * ViewModel under a lazy class key, and KeyModule contributes true under the same key, so both
 * maps gain one matching entry.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViolationPhotoVM_HiltModules {
  private ViolationPhotoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViolationPhotoVM.class)
    public abstract ViewModel binds(ViolationPhotoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViolationPhotoVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
