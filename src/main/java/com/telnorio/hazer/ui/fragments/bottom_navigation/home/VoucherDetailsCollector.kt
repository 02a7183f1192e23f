/*
 * Relays every voucher detail state unchanged into the view model's _voucherDetails flow, adding
 * no handling of its own.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

class VoucherDetailsCollector(private val vm: HomeHostFragmentVM) : FlowCollector<ResponseState<GiftCardDetailsEntity>>{
    override suspend fun emit(value: ResponseState<GiftCardDetailsEntity>) {
        vm._voucherDetails.emit(value)
    }
}
