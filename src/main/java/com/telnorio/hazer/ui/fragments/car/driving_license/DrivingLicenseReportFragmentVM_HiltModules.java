/*
 * Places DrivingLicenseReportFragmentVM into Hilt's view-model maps under a lazy class key.
 * BindsModule maps that key to the instance as a ViewModel, while KeyModule maps the same key to
 * true, flagging the class as available for injection.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivingLicenseReportFragmentVM_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private DrivingLicenseReportFragmentVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingLicenseReportFragmentVM.class)
    public abstract ViewModel binds(DrivingLicenseReportFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingLicenseReportFragmentVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
