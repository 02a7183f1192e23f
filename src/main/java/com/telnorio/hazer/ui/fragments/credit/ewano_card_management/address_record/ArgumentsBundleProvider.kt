/*
 * Gives the fragment's arguments bundle on each call, throwing IllegalStateException instead of
 * returning null when none are set.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<android.os.Bundle>{
    override fun invoke(): android.os.Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
