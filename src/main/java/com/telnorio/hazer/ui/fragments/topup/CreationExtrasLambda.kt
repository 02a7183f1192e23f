/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring the caller's producer
 * and otherwise using defaults from the lazily resolved store owner.
 */
package com.telnorio.hazer.ui.fragments.topup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A producer that is absent or returns null falls through to the owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            // Owners without default extras yield CreationExtras.Empty, so the result is never
            // null.
            return@let if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

}
