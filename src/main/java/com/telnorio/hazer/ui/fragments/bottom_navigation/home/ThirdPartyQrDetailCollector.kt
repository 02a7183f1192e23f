/*
 * Relays every third-party QR detail state unchanged into the view model's _getThirdPartyQr flow,
 * adding no handling of its own.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import kotlinx.coroutines.flow.FlowCollector

class ThirdPartyQrDetailCollector(private val vm: HomeHostFragmentVM) : FlowCollector<ResponseState<ThirdPartyQrEntity>>{
    override suspend fun emit(value: ResponseState<ThirdPartyQrEntity>) {
        vm._getThirdPartyQr.emit(value)
    }
}
