/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package com.telnorio.hazer.ui.fragments.webview

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * A result that is not a ViewModelStoreOwner, null included, fails the cast and throws.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
