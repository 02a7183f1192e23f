/*
 * Supplies a ViewModelProvider.Factory when invoked, using the default factory of the lazily given
 * owner when it has one, and otherwise the default factory of the fragment held in thisViewModels.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy only inside invoke delays resolving the owner until a factory is first
        // requested.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val hasDefaultFactory = owner.defaultViewModelProviderFactory
            return hasDefaultFactory
                ?: return thisViewModels.defaultViewModelProviderFactory
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
