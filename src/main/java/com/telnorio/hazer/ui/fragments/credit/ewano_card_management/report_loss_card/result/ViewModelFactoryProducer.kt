package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Determines the default [ViewModelProvider.Factory] that [viewModels] should use.
 *
 * The ViewModelStore owner ([ownerDelegate]) is used to detect if it implements
 * [HasDefaultViewModelProviderFactory]. If it does, the default factory of that
 * owner is used. Otherwise, the default factory of the fragment is returned.
 */
private class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's factory wins only when the owner implements HasDefaultViewModelProviderFactory.
     * Otherwise the fragment's own default factory is used, so a plain ViewModelStoreOwner still
     * gets a factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory

    }
}
