package com.telnorio.hazer.ui.fragments.mpg

import android.view.View
import com.telnorio.hazer.databinding.FragmentMpgBinding

/**
 * Binds [FragmentMpgBinding] to the fragment's root view.
 */
internal object MpgFragmentBinding : (View) -> FragmentMpgBinding {
    /**
     * Lets this object be passed wherever a (View) -> FragmentMpgBinding function is expected.
     */
    override fun invoke(p0: View): FragmentMpgBinding = FragmentMpgBinding.bind(p0)
}
