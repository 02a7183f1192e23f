/*
 * Supplies a fragment's arguments Bundle when invoked.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ArgumentsProvider(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        // The arguments are read on each call, not stored, so a fragment created without a Bundle
        // fails with IllegalStateException.
        if (result != null) {
            return result
        }
        throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
