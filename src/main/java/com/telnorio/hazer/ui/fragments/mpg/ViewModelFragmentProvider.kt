/*
 * Returns the same fragment on every call, so it can serve as a producer.
 */
package com.telnorio.hazer.ui.fragments.mpg

import androidx.fragment.app.Fragment

public class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
