/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.telnorio.hazer.ui.bottom_sheet

import androidx.fragment.app.Fragment

private class GeneralVerifyOtpBSHFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
