/*
 * Declares the IPG payment contract: payByIpg takes a SubmitIpgRequest and yields a flow of
 * ResponseState around SubmitIpgEntity.
 */
package com.telnorio.hazer.core.data.repository.payments

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import kotlinx.coroutines.flow.Flow

interface IpgRepository {
    suspend fun payByIpg(body: SubmitIpgRequest): Flow<ResponseState<SubmitIpgEntity>>
}
