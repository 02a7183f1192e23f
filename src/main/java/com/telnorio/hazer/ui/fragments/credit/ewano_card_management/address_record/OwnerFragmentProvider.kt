/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
