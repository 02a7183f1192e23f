package com.telnorio.hazer.util

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Registers onBackPressed on the activity's back dispatcher for as long as the given lifecycle
 * is at least started; the callback is dropped when that lifecycle is destroyed.
 */
class OnBackPressedDelegationImpl : OnBackPressedDelegation {
    override fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        val ownerLifecycle = lifecycle
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = ownerLifecycle
        }
        fragmentActivity?.onBackPressedDispatcher?.addCallback(
            owner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            }
        )
    }
}
