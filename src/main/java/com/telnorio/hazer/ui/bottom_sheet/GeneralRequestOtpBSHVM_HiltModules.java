/*
 * Registers GeneralRequestOtpBSHVM under one class key in two maps: KeyModule adds a true marker,
 * and BindsModule adds the view model as a ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralRequestOtpBSHVM_HiltModules {
    private GeneralRequestOtpBSHVM_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is a constant; the class key alone records that GeneralRequestOtpBSHVM has an
         * entry.
         */
        @Provides
        @IntoMap
        @LazyClassKey(GeneralRequestOtpBSHVM.class)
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
        @LazyClassKey(GeneralRequestOtpBSHVM.class)
        public abstract ViewModel binds(GeneralRequestOtpBSHVM vm);
    }
}
