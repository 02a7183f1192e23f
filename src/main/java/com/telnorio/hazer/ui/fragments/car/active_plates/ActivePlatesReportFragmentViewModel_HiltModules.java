/*
 * Adds ActivePlatesReportFragmentViewModel to Hilt's view-model maps. BindsModule binds the
 * concrete instance into the ViewModel map under a lazy class key. KeyModule adds a true value
 * under the same key, so the Boolean key map and the instance map list this class together.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivePlatesReportFragmentViewModel_HiltModules {
  private ActivePlatesReportFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivePlatesReportFragmentViewModel.class)
    public abstract ViewModel binds(ActivePlatesReportFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivePlatesReportFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
