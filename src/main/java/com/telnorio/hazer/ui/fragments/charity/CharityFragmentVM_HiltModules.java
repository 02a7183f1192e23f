/*
 * Adds CharityFragmentVM to two maps keyed by its class: BindsModule enters it into the ViewModel
 * map, and KeyModule enters a Boolean under the same key.
 */
package com.telnorio.hazer.ui.fragments.charity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CharityFragmentVM_HiltModules {
  private CharityFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * binds has no body; its annotations alone declare CharityFragmentVM as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CharityFragmentVM.class)
    public abstract ViewModel binds(CharityFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CharityFragmentVM.class)

    public static boolean provide() {
      // The value is always true, so the entry only marks the key as present.
      return true;
    }
  }
}
