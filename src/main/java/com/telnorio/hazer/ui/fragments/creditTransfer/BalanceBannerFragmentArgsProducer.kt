/*
 * Returns a fragment's arguments Bundle when called, or throws IllegalStateException if none were
 * set.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class BalanceBannerFragmentArgsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val fragment = fragment
        // Arguments are read at each call, not at construction.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
