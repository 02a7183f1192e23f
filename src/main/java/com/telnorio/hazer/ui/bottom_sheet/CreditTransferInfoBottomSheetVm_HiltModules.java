/*
 * Registers CreditTransferInfoBottomSheetVm in two maps keyed by its class. KeyModule contributes
 * true as a presence marker, and BindsModule contributes the instance as a ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditTransferInfoBottomSheetVm_HiltModules {
    private CreditTransferInfoBottomSheetVm_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is a constant, so only the key carries information: it marks this class as
         * having a binding in the companion map.
         */
        @Provides
        @IntoMap
        @LazyClassKey(CreditTransferInfoBottomSheetVm.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CreditTransferInfoBottomSheetVm.class)
        public abstract ViewModel binds(CreditTransferInfoBottomSheetVm vm);
    }
}
