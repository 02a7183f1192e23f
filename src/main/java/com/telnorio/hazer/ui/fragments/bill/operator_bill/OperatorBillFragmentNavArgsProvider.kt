/*
 * Supplies the fragment's argument Bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.os.Bundle
import androidx.fragment.app.Fragment

class OperatorBillFragmentNavArgsProvider internal constructor(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
