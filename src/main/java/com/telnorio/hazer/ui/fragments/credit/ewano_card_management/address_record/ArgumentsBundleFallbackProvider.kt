/*
 * Returns the fragment's arguments bundle as a zero-argument function, throwing
 * IllegalStateException when the fragment has no arguments.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsBundleFallbackProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<android.os.Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
