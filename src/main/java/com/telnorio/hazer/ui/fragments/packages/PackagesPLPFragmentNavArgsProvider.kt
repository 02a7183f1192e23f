/*
 * Hands out the fragment's arguments Bundle on each call, throwing IllegalStateException when none
 * are set.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.os.Bundle
import androidx.fragment.app.Fragment

class PackagesPLPFragmentNavArgsProvider(private val thisNavArgs: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle = thisNavArgs.arguments
        ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
