/*
 * Registers CarViolationAllInquiryVM with Hilt's view-model multibindings. BindsModule contributes
 * the instance to a ViewModel map keyed lazily by class. KeyModule contributes a constant true to
 * a Boolean map under the same key, marking the class as present.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarViolationAllInquiryVM_HiltModules {
  private CarViolationAllInquiryVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarViolationAllInquiryVM.class)
    public abstract ViewModel binds(CarViolationAllInquiryVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarViolationAllInquiryVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
