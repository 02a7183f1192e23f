/*
 * Returns the same captured fragment on every call, acting as a zero-argument fragment supplier.
 */
package com.telnorio.hazer.ui.fragments.topup

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
