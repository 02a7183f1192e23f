/*
 * Tracks whether each card management page is still loading, and merges the hubs and origins
 * states into one flag for a shared loading indicator. Every page starts as loading (true) until
 * its owner sets its flow to false.
 */
package com.telnorio.hazer.ui.fragments.card_management

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CardManagementFragmentVM : ViewModel() {
    private val TAG = CardManagementFragmentVM::class.java.simpleName

    // Loading state of each page
    var hubsPageShowLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var originsPageShowLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var destinationsPageShowLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // Combine the loading state of the hubs and origins pages
    val showCombinedLoading: Flow<Boolean> = hubsPageShowLoading.combine(originsPageShowLoading)
    { hubsLoading, originsLoading ->
        val showLoading = hubsLoading || originsLoading
        // These logs read each flow's current value, which can already differ from the values
        // combine passed in. The destinations flag is only logged and never affects showLoading.
        Log.i(TAG,
            "showCombinedLoading - hubsPageShowLoading is ${hubsPageShowLoading.value} ")
        Log.i(TAG,
            "showCombinedLoading - originsPageShowLoading is ${originsPageShowLoading.value} ")
        Log.i(TAG,
            "showCombinedLoading - destinationsPageShowLoading is ${destinationsPageShowLoading.value} ")
        showLoading
    }
}
