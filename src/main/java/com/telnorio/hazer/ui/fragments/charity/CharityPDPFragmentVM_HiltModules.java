/*
 * Enters CharityPDPFragmentVM into a ViewModel map through BindsModule, and enters a Boolean into
 * a second map through KeyModule, both under the CharityPDPFragmentVM class key.
 */
package com.telnorio.hazer.ui.fragments.charity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CharityPDPFragmentVM_HiltModules {
  private CharityPDPFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * With no method body, the annotations alone bind the view model as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CharityPDPFragmentVM.class)
    public abstract ViewModel binds(CharityPDPFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CharityPDPFragmentVM.class)

    public static boolean provide() {
      // A constant true, so only the key's presence matters.
      return true;
    }
  }
}
