/*
 * Places AuthorizeViewModel into a ViewModel map through BindsModule, and places a Boolean into
 * another map through KeyModule, both keyed by the AuthorizeViewModel class.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorizeViewModel_HiltModules {
  private AuthorizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because the annotations alone bind AuthorizeViewModel as a ViewModel map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthorizeViewModel.class)
    public abstract ViewModel binds(AuthorizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorizeViewModel.class)

    public static boolean provide() {
      // A fixed true, so the map entry signals only that the key exists.
      return true;
    }
  }
}
