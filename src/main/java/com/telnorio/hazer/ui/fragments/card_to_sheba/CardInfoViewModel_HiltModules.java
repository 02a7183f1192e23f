/*
 * Registers CardInfoViewModel in two Dagger map multibindings that share one lazy class key.
 * BindsModule supplies the view model as a ViewModel value, and KeyModule supplies true under the
 * same key.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardInfoViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private CardInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardInfoViewModel.class)
    public abstract ViewModel binds(CardInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
