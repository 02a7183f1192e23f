/*
 * Returns the same fragment it was built with on every call.
 */
package com.telnorio.hazer.ui.fragments.packages

import androidx.fragment.app.Fragment

class PackagesPLPFragmentFragmentProvider(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
