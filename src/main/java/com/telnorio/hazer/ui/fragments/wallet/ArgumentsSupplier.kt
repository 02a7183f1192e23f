/*
 * Supplies a fragment's argument bundle on demand, failing with IllegalStateException when the
 * arguments were never set.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
