/*
 * Wraps the IPG submit call and handles the signed token that carries a payment's page name,
 * object model and used balances through the IPG redirect. createPaymentCallBack builds an
 * HMAC-signed token from a PaymentModelEntity. verifyIpgStatusFromIntent takes that token from the
 * redirect link's path and checks it with the same key before rebuilding an IpgCallBackModel, so
 * both methods must agree on the key and the claim names. verifyIpgStatus and
 * verifyIpgStatusFromIntent both read the payment id and the verified=true flag from the link's
 * query text.
 */
package com.telnorio.hazer.data.usecase.payments

import android.util.Log

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.payments.IpgRepository
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ipg.SubmitIpgRequest
import com.telnorio.hazer.core.domain.payments.PayByIpgUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Keys

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayByIpgUseCaseImp @Inject constructor(private val repository: IpgRepository) :
    PayByIpgUseCase {
    private val TAG = PayByIpgUseCaseImp::class.java.simpleName

    override suspend fun payByIpg(body: SubmitIpgRequest): Flow<ResponseState<SubmitIpgEntity>> {
        // Items from the repository are re-emitted unchanged; the log line runs once per
        // collection.
        return flow {
            Log.i(TAG, "payByIpg: ")
            repository.payByIpg(body).collect {
                emit(it)
            }
        }
    }

    override suspend fun verifyIpgStatus(data: String): Flow<ResponseState<Any>> {
        return flow {
            Log.i(TAG, "verifyIpgStatus: ")
            // Drops the leading "prefix:" marker to get the deep link base
            val prefix = "prefix:ewano://app/payment/".substring(7)
            // Links that do not start with this base give a flow that completes without emitting.
            if (data.startsWith(prefix)) {

                // Example: "...?paymentId=42&verified=true" yields "42"; if "paymentId=" is
                // absent, the whole link is kept.
                val copy = data.substringAfter("paymentId=").substringBefore("&")
                Log.i(TAG, "verifyIpgStatusFromIntent: copy : $copy")
                Log.i(TAG, "verifyIpgStatus: ipg status : $data")
                if (data.contains("verified=true")) {
                    Log.d(TAG, "verifyIpgStatus: success")
                    emit(ResponseState.Success(copy))
                } else {
                    Log.d(TAG, "verifyIpgStatus: error")
                    emit(ResponseState.Error(LocalException(), copy))
                }
            }
        }
    }

    override fun verifyIpgStatusFromIntent(data: String): IpgCallBackModel {
        Log.i(TAG, "verifyIpgStatusFromIntent: ipg status : $data")
        val copy = data.substringAfter("paymentId=").substringBefore("&")
        Log.i(TAG, "verifyIpgStatusFromIntent: copy : $copy")
        Log.i(TAG, "verifyIpgStatusFromIntent: ")
        val key = Keys.hmacShaKeyFor(Decoders.BASE64.decode(SIGNING_KEY))
        val claimData = data.substringAfter("//app/payment/").substringBefore("?")
        Log.i(TAG, "verifyIpgStatusFromIntent: claims : $claimData")
        // Throws if the signature or the token format does not check out; nothing here catches it.
        val claims =
            Jwts.parserBuilder().setSigningKey(key).build()
                .parseClaimsJws(claimData)
                .body
        // Both casts throw if the claim is missing or is not a string.
        val pageName = claims["PageName"] as String
        val objectTest = claims["OBJECT_MODEL"] as String
        var usedBalances = arrayListOf<String>()
        // The claim is optional. When createPaymentCallBack got null, it holds "null", which Gson
        // reads back as null, so the list stays empty.
        if (claims.containsKey("USED_BALANCES")) {
            val test = claims["USED_BALANCES"] as String
            val listType_ = object : TypeToken<ArrayList<String?>?>() {}.type
            listType_?.let {
                usedBalances =
                    Gson().fromJson(test, listType_) ?: arrayListOf()
            }
        }

        Log.i(TAG, "verifyIpgStatusFromIntent: page name : ${claims["PageName"]}")
        Log.i(TAG, "verifyIpgStatusFromIntent: page model  : ${claims["OBJECT_MODEL"]}")
        return if (data.contains("verified=true")) {
            IpgCallBackModel(true, pageName, objectTest, usedBalances, copy)
        } else {
            IpgCallBackModel(false, pageName, objectTest, usedBalances, copy)
        }
    }

    override fun createPaymentCallBack(
        paymentModelEntity: PaymentModelEntity,
        usedBalances: ArrayList<String>?,
    ): String {
        Log.i(TAG, "createPaymentCallBack: ")
        val key = Keys.hmacShaKeyFor(Decoders.BASE64.decode(SIGNING_KEY))
        val claims: MutableMap<String, Any> = HashMap()
        claims["PageName"] = paymentModelEntity.paymentType.toString()
        // Stored as a JSON string so the reading side can cast the claim to String.
        claims["OBJECT_MODEL"] = Gson().toJson(paymentModelEntity.objectModel)
        claims["USED_BALANCES"] = Gson().toJson(usedBalances)
        return Jwts.builder()
            .setClaims(claims)
            .signWith(key)
            .compact()
    }

    companion object {
        // Base64 HMAC key used to sign and verify the payment callback token
        private const val SIGNING_KEY = "BASE64_SIGNING_KEY_PLACEHOLDER"
    }
}
