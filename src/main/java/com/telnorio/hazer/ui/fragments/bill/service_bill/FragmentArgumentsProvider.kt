/*
 * Reads the fragment's arguments on each call and throws IllegalStateException when the fragment
 * has none.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
