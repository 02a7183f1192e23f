/*
 * Wraps DirectDebitRepository calls for activating and updating a direct-debit contract, and
 * builds a signed token used as a redirect value. The two flow methods re-emit every repository
 * ResponseState in order, inside a new flow shifted to Dispatchers.IO. createDDebitRedirect
 * serializes the contract with Gson into a single claim and signs it with an HMAC key decoded from
 * base64, so whoever reads the token needs that same key to check it.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq
import com.telnorio.hazer.core.domain.direct_debit.ActivateContractUseCase
import com.google.gson.Gson

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Keys

import javax.crypto.SecretKey
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ActivateContractUseCaseImpl @Inject constructor(
    private val repository: DirectDebitRepository
) : ActivateContractUseCase {
    override suspend fun activateContract(req: ActivateContractReq): Flow<ResponseState<ActivateContractEntity>> =
        flow {
            // flowOn applies upstream, so collecting the repository flow runs on IO while the
            // caller receives items on its own dispatcher.
            repository.activateContract(req).collect {
                emit(it)
            }
        }.flowOn(Dispatchers.IO)

    override fun createDDebitRedirect(contractDetailEntity: ContractDetailEntity): String {
        // hmacShaKeyFor throws WeakKeyException when the decoded key is under 256 bits.
        val key: SecretKey = Keys.hmacShaKeyFor(
            Decoders.BASE64.decode("HMAC_SECRET_KEY_PLACEHOLDER")
        )
        val claims: MutableMap<String, String> = HashMap()
        val jsonMetadataString = Gson().toJson(contractDetailEntity)
        claims["DDEBIT_OBJ"] = jsonMetadataString

        // signWith picks HS256, HS384 or HS512 from the key length, and compact returns the
        // header.payload.signature string.
        val redirectUrl: String = Jwts.builder().setClaims(claims).signWith(key).compact()
        Log.d("TAG", "createDDebitRedirect: redirect created")
        return redirectUrl
    }

    override suspend fun updateContract(
        updateContractReq: UpdateContractReq,
        id: String
    ): Flow<ResponseState<UpdateContractEntity>> = flow {
        repository.updateContract(updateContractReq, id).collect {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)
}
