/*
 * Holds two Dagger modules that add CreditTransactionsViewModel to class-keyed maps. One adds a
 * boolean marker and the other adds the view model itself, typed as ViewModel.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditTransactionsViewModel_HiltModules {
  private CreditTransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Never instantiated; Dagger calls the static provide directly.
     */
    private KeyModule() {
    }

    /**
     * The value true only marks CreditTransactionsViewModel's key as present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreditTransactionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic; the instance that CreditTransactionsViewModel_Factory supplies
     * is stored unchanged under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditTransactionsViewModel.class)
    public abstract ViewModel binds(CreditTransactionsViewModel bolt);
  }
}
