/*
 * Registers DrivingNegativeScoreFragmentVM in Hilt's view-model maps under a lazy class key.
 * BindsModule binds that key to the instance typed as ViewModel, and KeyModule binds the same key
 * to true so the class counts as an injectable view model.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingNegativeScoreFragmentVM_HiltModules {
  /**
   * Private constructor; the class exists only to group the two nested modules.
   */
  private DrivingNegativeScoreFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingNegativeScoreFragmentVM.class)
    public abstract ViewModel binds(DrivingNegativeScoreFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingNegativeScoreFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
