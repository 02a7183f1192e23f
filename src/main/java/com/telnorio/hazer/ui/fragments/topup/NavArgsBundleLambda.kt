/*
 * Supplies the fragment's arguments bundle each time it is invoked.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NavArgsBundleLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Missing arguments throw IllegalStateException naming the fragment rather than returning
        // null.
        return checkNotNull(args) { "Fragment ${fragment} has null arguments" }
    }

}
