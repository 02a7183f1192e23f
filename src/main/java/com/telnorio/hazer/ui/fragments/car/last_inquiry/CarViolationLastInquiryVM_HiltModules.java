/*
 * Registers CarViolationLastInquiryVM in two maps keyed by its class. BindsModule exposes the
 * class as a ViewModel, and KeyModule adds a true entry under the same lazy class key.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarViolationLastInquiryVM_HiltModules {
  private CarViolationLastInquiryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarViolationLastInquiryVM.class)
    public abstract ViewModel binds(CarViolationLastInquiryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarViolationLastInquiryVM.class)
    public static boolean provide() {
      // The constant true is the whole entry; only the presence of the key carries meaning.
      return true;
    }
  }
}
