/*
 * Returns the activity's own ViewModelStore when invoked, so view models obtained through it live
 * in that activity's store.
 */
package com.telnorio.hazer.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelsDefaultStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
