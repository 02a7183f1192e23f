package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import androidx.core.view.isVisible
import com.telnorio.hazer.extension.hideKeyboard

// Called for each collected loading state: hides the keyboard and shows or hides the
// loading view
internal fun MpgFragment.onLoadingChanged(show: Boolean) {
    // Runs for both true and false, so the keyboard is also hidden when loading ends.
    hideKeyboard()
    binding.loadingView.root.isVisible = show
    Log.i(TAG, "registerObservers - showLoadingFlow collected : $show")
}
