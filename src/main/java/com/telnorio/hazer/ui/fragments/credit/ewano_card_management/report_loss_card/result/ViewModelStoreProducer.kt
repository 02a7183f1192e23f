/*
 * Returns the owner's view model store, resolving the lazy owner only on first request.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
