package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrPayModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every payment state unchanged; callers must handle loading and errors themselves.
 */
class PayThirdPartyQrCollector(private val vm: HomeHostFragmentVM) : FlowCollector<ResponseState<ThirdPartyQrPayModel>>{
    override suspend fun emit(value: ResponseState<ThirdPartyQrPayModel>) {
        vm._payThirdPartyQr.emit(value)
    }
}
