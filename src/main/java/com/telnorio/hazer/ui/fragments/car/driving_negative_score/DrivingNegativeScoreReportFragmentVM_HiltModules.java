/*
 * Adds DrivingNegativeScoreReportFragmentVM to Hilt's view-model maps under a lazy class key.
 * BindsModule maps the key to the instance as a ViewModel, and KeyModule maps the same key to
 * true, recording the class as one that can be injected.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingNegativeScoreReportFragmentVM_HiltModules {
  /**
   * Private constructor; callers use only the nested modules.
   */
  private DrivingNegativeScoreReportFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingNegativeScoreReportFragmentVM.class)
    public abstract ViewModel binds(DrivingNegativeScoreReportFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingNegativeScoreReportFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
