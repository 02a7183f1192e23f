/*
 * Declares one payment call that takes a submit body and a confirm body together and yields a
 * single Flow of ResponseState carrying a ConfirmCarPriceEntity.
 */
package com.telnorio.hazer.core.domain.car_price

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.ConfirmCarPriceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.ConfirmCarPriceRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody

import kotlinx.coroutines.flow.Flow

interface PayCarPriceUseCase {
    fun payCarPrice(
        submitCarPriceBody: SubmitCarPriceRequestBody,
        confirmCarPriceBody: ConfirmCarPriceRequestBody
    ): Flow<ResponseState<ConfirmCarPriceEntity>>
}
