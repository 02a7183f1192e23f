/*
 * Registers GeneralCardSelectionBSHVM under one class key in two maps: KeyModule adds a true
 * marker, and BindsModule adds the view model as a ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralCardSelectionBSHVM_HiltModules {
    private GeneralCardSelectionBSHVM_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(GeneralCardSelectionBSHVM.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The abstract binding upcasts GeneralCardSelectionBSHVM to ViewModel under the same key
         * as the KeyModule marker, so both maps agree on the class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(GeneralCardSelectionBSHVM.class)
        public abstract ViewModel binds(GeneralCardSelectionBSHVM vm);
    }
}
