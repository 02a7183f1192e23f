/*
 * Returns the fragment given at construction on every call, wherever a function producing a
 * Fragment is expected.
 */
package com.telnorio.hazer.ui.fragments.payment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
