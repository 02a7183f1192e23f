/*
 * Returns the same wrapped fragment on every call, for anywhere a fragment supplier is expected.
 */
package com.telnorio.hazer.ui.fragments.car.details

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProvider(
    private val viewModelsFragment: Fragment
) : () -> Fragment {
    override fun invoke() = viewModelsFragment
}
