/*
 * Implements authentication by calling the auth web service and persisting results through the
 * data store helper. Login and refresh each build a flow that emits a loading state and then
 * either the mapped remote result or a mapped error. On success, tokens are stored. When the
 * session carries both a key and a prime, a Diffie-Hellman step also derives a shared secret and
 * stores it with the client public key. The public key and time properties read from, and the time
 * property also writes to, the same data store.
 */
package com.telnorio.hazer.core.data.repository.auth

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.auth.toTokenEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.auth.TokenEntity
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService
import com.telnorio.hazer.core.util.security.DiffieHellman
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl @Inject constructor(
    private val service: AuthWebService,
    private val dataStoreHelper: DataStoreHelper,
) : BaseRepository(), AuthRepository {

    /**
     * The fully qualified class name, used as the tag by every log call here.
     */
    private val TAG = AuthRepositoryImpl::class.java.name

    override suspend fun getTokenAndLogin(
        mobileNumber: String, deviceId: String, verifyCode: String, nationalCode: String
    ): Flow<ResponseState<TokenEntity>> {
        // Nothing runs until the flow is collected. Any exception thrown while calling or storing
        // is caught below and emitted as an error state rather than thrown to the collector.
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = service.loginUser(
                    mobileNumber = mobileNumber, deviceId = deviceId, verifyCode = verifyCode
                )
                if (response.isSuccessful) {
                    // A null body, result or data makes this line throw, which skips all saving
                    // and lands in the catch block.
                    val tokenResponse = response.body()?.result?.data?.toTokenEntity()!!
                    dataStoreHelper.saveToken(tokenResponse.token)
                    dataStoreHelper.saveRefreshToken(tokenResponse.refreshToken)
                    // An absent session stores an empty session id.
                    dataStoreHelper.saveSessionId(tokenResponse.session?.id ?: "")
                    // The exchange runs only when both key and prime are non-empty. For example, a
                    // present key with a null prime skips it, and no new secret or public key is
                    // saved.
                    if (tokenResponse.session?.key.isNullOrEmpty().not()
                            .and(tokenResponse.session?.prime.isNullOrEmpty().not())
                    ) {
                        computeDiffieHellman(
                            tokenResponse.session?.key ?: "",
                            tokenResponse.session?.prime ?: ""
                        )
                    }
                }
                // The raw response goes to the base mapper together with the converted data, which
                // is null whenever the body carries none.
                emit(responseMapper(response, response.body()?.result?.data?.toTokenEntity()))
                Log.d(TAG, "getTokenAndLogin $response")
            } catch (e: Exception) {
                Log.e(TAG, "getTokenAndLogin: error happened: ${e.localizedMessage}")
                emit(ResponseState.Error(errorMapper(e)))

            }
        }
    }

    override val publicKey: String?
        get() = dataStoreHelper.publicKey

    // Derives the shared secret from the server's public key and stores it with our own public key
    private fun computeDiffieHellman(key: String, prime: String) {
        Log.d(TAG, "computeDiffieHellman: public : $key")
        Log.d(TAG, "computeDiffieHellman: prime : $prime")
        val clientPublic = DiffieHellman.generatePublicKey(prime)
        // Both values are saved only after both are computed, so a throw in either call saves
        // neither.
        val sharedKey = DiffieHellman.computeSharedKey(key, prime)
        dataStoreHelper.saveSharedSecretKey(sharedKey)
        dataStoreHelper.savePublicKey(clientPublic)
    }


    override suspend fun refreshToken(): Flow<ResponseState<TokenEntity>> {
        return flow {
            try {
                emitLoading()
                // With no stored refresh token, no request is made and the flow emits loading
                // followed by a local error.
                if (dataStoreHelper.refreshToken.isNullOrEmpty()) {
                    Log.i(
                        TAG,
                        "refreshToken: it doesn't have stored token , so no need to call api , just emit error"
                    )
                    emitError(LocalException(4))
                } else {
                    Log.i(TAG, "refreshToken: it have token , lets call the api ")
                    val response = service.refreshToken(dataStoreHelper.refreshToken ?: "")
                    if (response.isSuccessful) {
                        Log.i(TAG, "refreshToken: ")
                        // Unlike login, the data object is read directly without conversion, and
                        // no session id is saved on refresh.
                        val tokenResponse = response.body()?.result?.data!!
                        dataStoreHelper.saveToken(tokenResponse.token)
                        dataStoreHelper.saveRefreshToken(tokenResponse.refreshToken)
                        if (tokenResponse.session?.key.isNullOrEmpty().not()
                                .and(tokenResponse.session?.prime.isNullOrEmpty().not())
                        ) {
                            computeDiffieHellman(
                                tokenResponse.session?.key ?: "",
                                tokenResponse.session?.prime ?: ""
                            )
                        }

                    } else {
                        Log.i(TAG, "refreshToken: is not successful")
                        // Only 401 and 403 wipe local data, and config is kept. Other failure
                        // codes leave stored tokens untouched.
                        if (response.code() == 401 || response.code() == 403) {
                            Log.i(TAG, "refreshToken: response code is ${response.code()}")
                            clearAllDataFromLocal(shouldRemoveConfig = false)
                        }

                    }
                    // Reached for both successful and failed responses. The mapper gets null data
                    // when the body has none.
                    emitRemoteResult(
                        responseMapper(response, response.body()?.result?.data?.toTokenEntity())
                    )
                    Log.d(TAG, "refreshToken $response")


                }
            } catch (e: Exception) {
                Log.e(TAG, "refreshToken: error happened: $e")
                emitError(errorMapper(e))
            }
        }
    }

    override fun clearAllDataFromLocal(shouldRemoveConfig: Boolean) {
        // The flag decides whether config is removed as well. Refresh passes false.
        dataStoreHelper.removeAllData(shouldRemoveConfig)
    }

    override var currentTime: Long
        get() = dataStoreHelper.currentTime ?: 0
        set(value) {
            dataStoreHelper.currentTime = value
        }
}
