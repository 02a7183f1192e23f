/*
 * Registers TransferConfirmationBottomSheetVM for view-model lookup: BindsModule binds the
 * instance as a ViewModel into a map keyed lazily by its class, and KeyModule contributes true
 * under that same key so the class is listed among the injectable view models.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferConfirmationBottomSheetVM_HiltModules {
  private TransferConfirmationBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferConfirmationBottomSheetVM.class)
    public abstract ViewModel binds(TransferConfirmationBottomSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferConfirmationBottomSheetVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
