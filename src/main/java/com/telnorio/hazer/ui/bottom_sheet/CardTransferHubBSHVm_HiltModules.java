/*
 * Contributes CardTransferHubBSHVm to two maps keyed by its class. KeyModule puts a true marker
 * under the class key, and BindsModule puts the view model itself under the same key, typed as
 * ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardTransferHubBSHVm_HiltModules {
    private CardTransferHubBSHVm_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CardTransferHubBSHVm.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This is a binding rather than a provider method, so no construction code lives here; the
         * instance comes from whatever supplies CardTransferHubBSHVm.
         */
        @Binds
        @IntoMap
        @LazyClassKey(CardTransferHubBSHVm.class)
        public abstract ViewModel binds(CardTransferHubBSHVm vm);
    }
}
