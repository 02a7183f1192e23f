/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on first call rather
 * than at construction.
 */
package com.telnorio.hazer.ui.bottom_sheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class GeneralVerifyOtpBSHStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
