/*
 * Produces the CreationExtras used when creating a ViewModel. A caller-supplied producer wins when
 * it returns non-null, otherwise the owner's default extras are used, otherwise an empty set.
 */
package com.telnorio.hazer.ui.fragments.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PaymentFragmentCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall through to the owner lookup below.
        extrasProducer?.invoke()?.let { extras ->
            return extras
        }

        // This method reads the lazy owner only when no explicit extras were produced.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
