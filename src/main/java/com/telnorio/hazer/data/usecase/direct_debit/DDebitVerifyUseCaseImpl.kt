/*
 * Checks a direct-debit callback deep link and turns it into a success or error state.
 * verifyDDebitStatus first checks the link's scheme and its verified=true flag, then calls
 * verifyAndGetCallbackModel. That method checks the embedded token's HMAC signature and reads its
 * contract payload, so Success is emitted only when every check passes and nothing throws.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerifyUseCase
import com.google.gson.Gson
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Keys
import javax.crypto.SecretKey
import kotlinx.coroutines.flow.flow

private const val TAG = "DDebitVerifyUseCaseImpl"

class DDebitVerifyUseCaseImpl : DDebitVerifyUseCase {
    override suspend fun verifyDDebitStatus(data: String) = flow<ResponseState<Any>> {
        // Strips the leading "prefix:" to get the callback deep-link scheme
        val redirectUrlPrefix = "prefix:ewano://app/ddebit/".drop(7)
        // A link with any other prefix ends the flow without emitting a state.
        if (data.startsWith(redirectUrlPrefix)) {
            Log.i(TAG, "verifyDDebitStatus: data : $data")
            // runCatching routes any failure from verifyAndGetCallbackModel to the Error branch,
            // such as a signature mismatch, a malformed token, a missing or non-string claim or
            // bad JSON; the returned model itself is discarded.
            if (data.contains("verified=true") && runCatching { verifyAndGetCallbackModel(data) }.isSuccess) {
                Log.d(TAG, "verifyDDebitStatus: success")
                emit(ResponseState.Success())
            } else {
                Log.d(TAG, "verifyIpgStatus: error")
                emit(ResponseState.Error(LocalException(), data))
            }
        }
    }

    override fun verifyAndGetCallbackModel(data: String): DDebitCallbackModel {
        val keyBytes =
            Decoders.BASE64.decode("YOUR_BASE64_SIGNING_KEY")
        // hmacShaKeyFor picks the HMAC-SHA variant from the key length and throws if the key is
        // shorter than 256 bits.
        val key: SecretKey = Keys.hmacShaKeyFor(keyBytes)
        val token =
            data.substringAfter("//app/ddebit/").substringBefore("?")
        val jwsClaims: Jws<Claims> = Jwts.parserBuilder().setSigningKey(key).build()
            .parseClaimsJws(token)
        val claims = jwsClaims.body

        // The cast throws if the claim is absent or not a string; the parsed entity is only
        // logged, and the result carries the raw JSON string.
        val resultObj = claims["DDEBIT_OBJ"] as String
        val model = Gson().fromJson(resultObj, ContractDetailEntity::class.java)
        Log.d(TAG, "verifyAndGetCallbackModel: -----> $model")

        // Only a 3–4 digit value ending at "&" or the end of the link matches, so
        // "errorCode=12345" or no errorCode yields "".
        val errorCodeRegex = Regex("errorCode=(\\d{3,4})(?:&|$)")
        val matchResult = errorCodeRegex.find(data)
        val errorCode = matchResult?.groups?.get(1)?.value ?: ""
        Log.d(TAG, "verifyAndGetCallbackModel: errorCode: $errorCode")

        return if (data.contains("verified=true")) {
            Log.d("TAG", "verifyAndGetCallbackModel: $resultObj")
            DDebitCallbackModel(true, resultObj, "0")
        } else {
            Log.d("TAG", "verifyAndGetCallbackModel: failed with errorCode: $errorCode and body is $resultObj")
            DDebitCallbackModel(false, resultObj, errorCode)
        }
    }


}
