/*
 * Combines suspend Flow calls with two synchronous helpers. The Flow calls submit a payment and
 * verify status from a data string. The helpers build a nullable callback string from a
 * PaymentModelEntity and optional used balances, and parse a data string into a nullable
 * IpgCallBackModel.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest

import kotlinx.coroutines.flow.Flow

interface PayByIpgUseCase {
    suspend fun payByIpg(body: SubmitIpgRequest): Flow<ResponseState<SubmitIpgEntity>>
    suspend fun verifyIpgStatus(data: String): Flow<ResponseState<*>>
    fun createPaymentCallBack(
        paymentModelEntity: PaymentModelEntity,
        usedBalances: java.util.ArrayList<String>? = null
    ): String?

    fun verifyIpgStatusFromIntent(data: String): IpgCallBackModel?
}
