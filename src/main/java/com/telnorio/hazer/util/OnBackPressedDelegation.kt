/*
 * Declares one hook that takes an optional activity, a lifecycle and a back-press callback to
 * register.
 */
package com.telnorio.hazer.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

interface OnBackPressedDelegation {
    fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    )
}
