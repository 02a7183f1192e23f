/*
 * Relays each confirm-toll response state, unchanged and in arrival order, into the view model's
 * confirm flow, suspending until subscribers take it.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmFreewayTollsCollector (private val viewModel: CarTollPLPVM):FlowCollector<ResponseState<ConfirmFreewayTollsEntity>>{
    override suspend fun emit(value: ResponseState<ConfirmFreewayTollsEntity>) {
        viewModel._confirmFreewayTollsFlow.emit(value)
    }

}
