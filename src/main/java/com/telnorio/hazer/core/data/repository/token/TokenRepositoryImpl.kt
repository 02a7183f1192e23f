/*
 * Wraps the refresh-token web call in a cold flow. When collected, the flow emits Loading and then
 * the value produced by BaseRepository's responseMapper. If anything in the block throws, it emits
 * an Error built by errorMapper instead.
 */
package com.telnorio.hazer.core.data.repository.token

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.auth.toRefreshTokenEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.auth.RefreshTokenEntity
import com.telnorio.hazer.core.data.source.remote.webService.TokenWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TokenRepositoryImpl @Inject constructor(private val service: TokenWebService) :
    BaseRepository(),
    TokenRepository {

    private val TAG = TokenRepositoryImpl::class.java.name

    override suspend fun refreshToken(refreshToken: String): Flow<ResponseState<RefreshTokenEntity>> {
        return flow {
            try {
                Log.d(TAG,"refreshToken: ")

                // Loading is emitted before the network request, so collectors see it first;
                // nothing runs until the flow is collected.
                emit(ResponseState.Loading)

                val response = service.refreshToken(refreshToken)

                // If the body, result or data is null, data becomes null; responseMapper receives
                // both the raw response and this value.
                val data = response.body()?.result?.data?.toRefreshTokenEntity()

                emit(responseMapper(response , data))


                Log.d(TAG,"refreshToken: refresh token  : Success ")


            }catch (e:Exception){

                emit(ResponseState.Error(errorMapper(e)))

                e.printStackTrace()

                Log.e(TAG,"refreshToken: refresh token : Error ")


            }



        }
    }
}
