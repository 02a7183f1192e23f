/*
 * Returns the same wrapped fragment on every call, as a function value.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
