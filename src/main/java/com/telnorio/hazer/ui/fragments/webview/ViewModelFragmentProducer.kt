/*
 * Returns, on every call, the same fragment captured at construction.
 */
package com.telnorio.hazer.ui.fragments.webview

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
