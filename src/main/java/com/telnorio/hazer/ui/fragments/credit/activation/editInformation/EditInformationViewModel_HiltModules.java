/*
 * Registers EditInformationViewModel in Dagger's view model maps. BindsModule puts the instance
 * into a map of ViewModel, and KeyModule puts true into a second map. Both use the same lazy class
 * key, which names the class without loading it up front and marks it as one Hilt can supply.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditInformationViewModel_HiltModules {
  private EditInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditInformationViewModel.class)
    public abstract ViewModel binds(EditInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
