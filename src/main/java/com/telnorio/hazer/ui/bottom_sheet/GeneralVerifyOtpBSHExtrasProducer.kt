/*
 * Supplies CreationExtras for building a view model. A caller-given producer wins when present.
 * Otherwise the extras come from the lazily resolved store owner's defaults, or are Empty if that
 * owner has no default factory.
 */
package com.telnorio.hazer.ui.bottom_sheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class GeneralVerifyOtpBSHExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The Lazy is forced only on this fallback path.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
