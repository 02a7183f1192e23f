/*
 * Repository subclasses route each call's outcome through here. responseMapper yields Success, or
 * an Error built by httpErrorMapper. errorMapper turns a caught exception into a LocalException.
 * The emit helpers push Loading, a result or an Error into a flow collector. The only shared state
 * read is the ErrorMessages list, which supplies fallback texts by code. sendLog posts a
 * LogRequestModel with a new request id.
 */
package com.telnorio.hazer.core.data.repository

import android.content.Context
import com.google.gson.Gson
import com.telnorio.hazer.core.IO_EXCEPTION
import com.telnorio.hazer.core.UNKNOWN_EXCEPTION
import com.telnorio.hazer.core.UNKNOWN_HOST_EXCEPTION
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.error.ErrorMessages
import com.telnorio.hazer.core.data.source.remote.apiModel.ErrorBodyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.log.LogRequestModel
import com.telnorio.hazer.core.data.source.remote.webService.LogWebService
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Turns retrofit responses and thrown exceptions into [ResponseState]s for the repositories.
 */
abstract class BaseRepository {

    /** Success with [data] when the call succeeded, else an Error read from the error body. */
    fun <T> responseMapper(response: Response<*>, successData: T? = null): ResponseState<T> =
        if (response.isSuccessful) ResponseState.Success(successData)
        else ResponseState.Error(httpErrorMapper(response), successData)

    /** The same for calls whose body is not the usual result wrapper. */
    fun <T> responseBodyMapper(response: Response<*>, data: T?): ResponseState<T> =
        responseMapper(response, data)

    @JvmName("responseMapperOf")
    fun <T> Response<*>.responseMapper(successData: T? = null): ResponseState<T> = responseMapper(this, successData)

    /**
     * UnknownHostException is a kind of IOException, so it must be matched first, or every unknown
     * host would map to IO_EXCEPTION. An HttpException without a response keeps only its code and
     * message.
     */
    fun errorMapper(error: Exception): LocalException = when (error) {
        is LocalException -> error
        is HttpException -> error.response()?.let { httpErrorMapper(it) }
            ?: LocalException(httpCode = error.code(), errorMessage = error.message())
        is UnknownHostException -> LocalException(UNKNOWN_HOST_EXCEPTION, error.message ?: "")
        is IOException -> LocalException(IO_EXCEPTION, error.message ?: "")
        else -> LocalException(UNKNOWN_EXCEPTION, error.message ?: "")
    }

    @JvmName("errorMapperOf")
    fun Exception.errorMapper(): LocalException = errorMapper(this)

    private fun httpErrorMapper(response: Response<*>): LocalException {
        // An absent, unreadable or non-JSON error body leaves body null instead of failing the
        // mapping.
        val body = try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, ErrorBodyRemoteResponse::class.java) }
        } catch (e: Exception) {
            null
        }
        // The nested result.status code wins over the top-level status code, and -1 stands when
        // neither exists.
        val localCode = body?.result?.status?.code ?: body?.status?.code ?: -1
        // The message is the first non-empty result message, else the ErrorMessages text whose
        // code equals localCode as a string, else status.message, else the HTTP reason phrase. For
        // example, an empty message with code 1002 gives the stored text for "1002".
        val message = body?.result?.status?.message?.takeIf { it.isNotEmpty() }
            ?: ErrorMessages.errorMessages.find { it.code == localCode.toString() }?.message
            ?: body?.status?.message
            ?: response.message()
        // Carries the HTTP status, the chosen message, the server's own code and any result data.
        return LocalException(response.code(), message, localCode, body?.result?.data)
    }

    suspend fun <T> emitLoading(collector: FlowCollector<ResponseState<T>>) = collector.emit(ResponseState.Loading)

    suspend fun <T> emitRemoteResult(collector: FlowCollector<ResponseState<T>>, result: ResponseState<T>) =
        collector.emit(result)

    suspend fun <T> emitError(collector: FlowCollector<ResponseState<T>>, exception: LocalException) =
        collector.emit(ResponseState.Error(exception))

    @JvmName("emitLoadingTo")
    suspend fun <T> FlowCollector<ResponseState<T>>.emitLoading() = emitLoading(this)

    @JvmName("emitRemoteResultTo")
    suspend fun <T> FlowCollector<ResponseState<T>>.emitRemoteResult(result: ResponseState<T>) =
        emitRemoteResult(this, result)

    @JvmName("emitErrorTo")
    suspend fun <T> FlowCollector<ResponseState<T>>.emitError(exception: LocalException) =
        emitError(this, exception)

    /**
     * Reports a request whose answer the app can't use to the log service (the one ErrorInterceptor
     * reports failed requests to), with the app's version code and, when given, the response.
     */
    suspend fun sendLog(
        url: String,
        exceptionType: String,
        weakReference: WeakReference<Context>,
        response: String? = null
    ) {
        // Returns without sending anything once the context has been garbage-collected.
        val context = weakReference.get() ?: return
        // Two random UUIDs with the dashes removed, joined together, give a 64-character hex id
        // for this request.
        val uid = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        Retrofit.Builder()
            .baseUrl("https://log.service.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LogWebService::class.java)
            .sendLogAsync(
                LogRequestModel(
                    clientId = "YOUR_LOG_APP_ID",
                    version = versionCode,
                    url = url,
                    exceptionType = exceptionType,
                    response = response
                ),
                uid
            )
    }
}
