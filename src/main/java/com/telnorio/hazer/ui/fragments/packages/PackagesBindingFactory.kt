/*
 * A function object that builds a FragmentPackagesBinding from an already inflated view by calling
 * the generated view-binding bind method.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.view.View

import com.telnorio.hazer.databinding.FragmentPackagesBinding

internal object PackagesBindingFactory : (View) -> FragmentPackagesBinding {
    override operator fun invoke(view: View): FragmentPackagesBinding = FragmentPackagesBinding.bind(view)
}
