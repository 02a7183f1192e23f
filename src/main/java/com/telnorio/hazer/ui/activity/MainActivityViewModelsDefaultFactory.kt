/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, where a
 * factory producer function is expected.
 */
package com.telnorio.hazer.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelsDefaultFactory(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
