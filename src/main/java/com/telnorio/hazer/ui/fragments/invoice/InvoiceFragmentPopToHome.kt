/*
 * Enqueues one back stack pop per current entry, then navigates home with a fade transition,
 * regardless of invoice type.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.util.Log

/**
 * Navigate to home fragment and clear back stack
 */
internal fun InvoiceFragment.popToHome() {
    val fm = requireActivity().supportFragmentManager
    Log.i(TAG, "test: handleBackPressed: back stack count: ${fm.backStackEntryCount}")
    // With an empty back stack no pop is requested.
    repeat(fm.backStackEntryCount) {
        fm.popBackStack()
    }
    Log.i(TAG, "test: handleBackPressed: back stack count after remove: ${fm.backStackEntryCount}")
    navigateToWithMaterialFadeTransition(InvoiceFragmentDirections.actionToHome())
}
