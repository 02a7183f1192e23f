/*
 * Places EnterVoucherSerialViewModel under one LazyClassKey in two maps: a true marker from
 * KeyModule, and the instance, upcast to ViewModel, from BindsModule.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterVoucherSerialViewModel_HiltModules {
    private EnterVoucherSerialViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(EnterVoucherSerialViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The abstract method has no body; it only declares that an EnterVoucherSerialViewModel
         * serves as the ViewModel for this class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(EnterVoucherSerialViewModel.class)
        public abstract ViewModel binds(EnterVoucherSerialViewModel vm);
    }
}
