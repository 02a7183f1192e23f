/*
 * Registers GeneralBillEditBSHVM under one class key in two maps: KeyModule adds a true marker,
 * and BindsModule adds the view model as a ViewModel.
 */
package com.telnorio.hazer.ui.bottom_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralBillEditBSHVM_HiltModules {
    private GeneralBillEditBSHVM_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * A provider method is used rather than a binding because the value is a constant with no
         * dependencies.
         */
        @Provides
        @IntoMap
        @LazyClassKey(GeneralBillEditBSHVM.class)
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
        @LazyClassKey(GeneralBillEditBSHVM.class)
        public abstract ViewModel binds(GeneralBillEditBSHVM vm);
    }
}
