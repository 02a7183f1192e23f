/*
 * Forwards one owner-name response state, including one with a null payload, unchanged to the view
 * model's destinationCardOwnerName, without logging it.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity

internal class DestinationCardOwnerEmitter (
    private val vm: CardTransferFragmentVM,
    private val state: ResponseState<DestinationBanCardFullNameEntity?>,
) {
    suspend operator fun invoke () {
        vm.destinationCardOwnerName.emit(state)
    }
}
