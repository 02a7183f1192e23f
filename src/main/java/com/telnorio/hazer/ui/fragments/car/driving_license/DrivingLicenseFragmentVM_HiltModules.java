/*
 * Adds DrivingLicenseFragmentVM to Hilt's view-model maps under a lazy class key. BindsModule
 * binds the class key to the instance as a ViewModel, and KeyModule binds the same key to true so
 * the class is listed among injectable view models.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingLicenseFragmentVM_HiltModules {
  /**
   * Private constructor; this outer class only groups the two nested modules.
   */
  private DrivingLicenseFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingLicenseFragmentVM.class)
    public abstract ViewModel binds(DrivingLicenseFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingLicenseFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
