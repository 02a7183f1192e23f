/*
 * Calls the producer on each invocation and casts the result to ViewModelStoreOwner. A result of
 * any other type throws ClassCastException.
 */
package com.telnorio.hazer.ui.fragments.mpg

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
