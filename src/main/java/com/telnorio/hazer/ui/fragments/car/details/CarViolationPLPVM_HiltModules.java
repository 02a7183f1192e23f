/*
 * Registers CarViolationPLPVM in Hilt's view-model multibinding maps under a lazy class key.
 * BindsModule maps that key to the view model instance itself, and KeyModule maps the same key to
 * true, marking the class as an injectable view model.
 */
package com.telnorio.hazer.ui.fragments.car.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarViolationPLPVM_HiltModules {
  /**
   * The private constructor keeps this class a pure holder for the two nested modules.
   */
  private CarViolationPLPVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarViolationPLPVM.class)
    public abstract ViewModel binds(CarViolationPLPVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarViolationPLPVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
