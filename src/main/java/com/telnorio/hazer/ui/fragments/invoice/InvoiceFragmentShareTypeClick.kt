package com.telnorio.hazer.ui.fragments.invoice

import com.telnorio.hazer.data.enums.SharedType

/**
 * share type click listener, forwards to the fragment
 */
internal class InvoiceFragmentShareTypeClick(
    private val fragment: InvoiceFragment
) : (SharedType) -> Unit {
    /**
     * Forwards every share type to the fragment unchanged, with no filtering.
     */
    override fun invoke(sharedType: SharedType) {
        fragment.onShareTypeClicked(sharedType)
    }
}
