/*
 * Clears the activity's back stack, then routes to credit management or home by the invoice type
 * argument.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType

/**
 * Clear back stack and navigate to credit management for credit invoices,
 * otherwise to home fragment
 */
internal fun InvoiceFragment.navigateBackToHome() {
    val fm = requireActivity().supportFragmentManager
    Log.i(TAG, "test: handleBackPressed: back stack count: ${fm.backStackEntryCount}")
    // Each pop is only enqueued, so the next log can still show the old count.
    repeat(fm.backStackEntryCount) {
        fm.popBackStack()
    }
    Log.i(TAG, "test: handleBackPressed: back stack count after remove: ${fm.backStackEntryCount}")
    setEventClick("back_to_home")
    // Any type other than CREDIT's string goes home.
    if (args.invoiceType == InvoiceTransactionType.CREDIT.toString()) navigateToWithMaterialFadeTransition(InvoiceFragmentDirections.actionToCreditManagement())
    else navigateToWithMaterialFadeTransition(InvoiceFragmentDirections.actionToHome())
}
