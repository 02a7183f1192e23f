/*
 * Passes each request down the chain and reports three kinds of trouble to a separate log service:
 * an SSL handshake failure, a socket timeout, or an unsuccessful response whose body does not
 * parse as a JSON object. Each report builds a fresh Retrofit client, a 64-character request id
 * and a model holding the app version code. The report is sent synchronously on the calling thread
 * before intercept returns. When no response was obtained, a synthetic 500 response is returned so
 * callers always get a Response.
 */
package com.telnorio.hazer.data

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.telnorio.hazer.core.BuildConfig
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.remote.apiModel.log.LogRequestModel
import com.telnorio.hazer.core.data.source.remote.webService.LogWebService
import com.telnorio.hazer.util.AppUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reports requests that fail with an SSL handshake error, a timeout or a non-JSON error body
 * to the log service.
 */
class ErrorInterceptor(
    private val dataStore: DataStoreHelper,
    val context: Context,
    val application: Application,
) : Interceptor {

    /**
     * Both ids are overwritten on every sendLog call and only joined there into the request id.
     */
    private var firstUUId: UUID? = null
    private var secondUUID: UUID? = null

    private val TAG = ErrorInterceptor::class.java.name

    init {
        Log.e(TAG, "init function for ErrorInterceptor : ")
    }


    @Throws(PackageManager.NameNotFoundException::class, InterruptedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.w(TAG, "intercept: ${chain.request().url}")

        val request = chain.request().newBuilder()
        val outgoingRequest = request.build()

        // One response per call: the interceptor is shared by concurrent requests
        var initialResponse: Response? = null

        try {
            initialResponse = chain.proceed(outgoingRequest)

            Log.i(TAG, "intercept: initial response: $initialResponse")

            // Only failed responses are inspected, so a successful response with a non-JSON body
            // is never reported.
            if (!initialResponse!!.isSuccessful) {
                // peekBody copies at most 2048 bytes without consuming the body, so the caller can
                // still read the full response.
                val response = initialResponse!!.peekBody(2048).string()
                if (!isValidJsonOrNot(response)) {
                    Log.e(
                        TAG,
                        "intercept: is not valid response , call the api and send log "
                    )
                    // If sending the log throws here, the generic catch below absorbs it and the
                    // already received response is still returned.
                    sendLog(outgoingRequest.url.toString(), "INVALID")
                }
            }
        } catch (e: SSLHandshakeException) {
            Log.e(
                TAG,
                "intercept: handshake : ${e.stackTrace.contentToString()}"
            )
            // An exception thrown by sendLog inside this catch block is not caught by the later
            // clauses and leaves intercept.
            sendLog(outgoingRequest.url.toString(), "SSL")
            e.printStackTrace()
        } catch (e: SocketTimeoutException) {
            Log.e(
                TAG,
                "intercept: timeout : ${e.stackTrace.contentToString()}"
            )
            sendLog(outgoingRequest.url.toString(), "TIMEDOUT")
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.w(TAG, "intercept: response received => ${chain.request().url}")
        Log.i(TAG, "intercept: initial response : $initialResponse")

        // A null initialResponse means proceed threw, so a 500 "no network" response with a
        // plain-text body is built from the original request.
        return initialResponse
            ?: Response.Builder()
                .code(500)
                .request(chain.request())
                .body(
                    "unknown host exception".toResponseBody("text/plain".toMediaTypeOrNull())
                )
                .protocol(Protocol.HTTP_2)
                .message("no network")
                .build()
    }

    private fun getErrorLogApi(): LogWebService {
        Log.d(TAG, "getErrorLogApi: ")
        val logBaseUrl = "https://log.service.example/"

        Log.i(TAG, "getErrorLogApi: base url : $logBaseUrl")

        // Retrofit requires a base URL ending in '/', so one is appended when missing; a value
        // already ending in '/' is used as is.
        val baseUrl =
            logBaseUrl.let {
                if (it.last() == '/') {
                    it
                } else {
                    "$it/"
                }
            }
        // A new Retrofit instance and OkHttp client are built on every call, so nothing is cached
        // between reports.
        return retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LogWebService::class.java)
    }

    /**
     * This client does not include ErrorInterceptor, so failures of the log call itself are not
     * reported again.
     */
    private fun getOkHttpClient(): OkHttpClient {
        Log.d(TAG, "getOkHttpClient: ")

        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(getInterceptor())

        val isInTestEnvironment = AppUtils.isInTestEnvironment()

        Log.i(TAG, "getOkHttpClient: isInTestEnvironment: $isInTestEnvironment")

        // Logging and Stetho interceptors are only added outside the test environment.
        if (!isInTestEnvironment) {
            Log.d(TAG, "getOkHttpClientWithOutAuthenticationInterceptor: add interceptors")
            builder.addInterceptor(getHttpLoggingInterceptor())
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        return builder
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Full bodies are logged in debug builds and nothing in release builds.
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        Log.d(TAG, "getHttpLoggingInterceptor: ")
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level =
            when (BuildConfig.DEBUG) {
                true -> HttpLoggingInterceptor.Level.BODY
                false -> HttpLoggingInterceptor.Level.NONE
            }
        return httpLoggingInterceptor
    }

    /**
     * Pass-through interceptor that forwards the request unchanged.
     */
    private fun getInterceptor(): Interceptor {
        Log.d(TAG, "getInterceptor: ")
        return Interceptor {
            val request = it.request()
            it.proceed(request)
        }
    }

    /**
     * Only a JSON object counts as valid: an array such as "[1]", an empty string or HTML all
     * return false.
     */
    private fun isValidJsonOrNot(body: String): Boolean {
        Log.i(TAG, "isValidJsonOrNot: response : $body")
        return try {
            JSONObject(body)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @Throws(PackageManager.NameNotFoundException::class, InterruptedException::class)
    private fun sendLog(url: String, exceptionType: String) {
        Log.i(TAG, "sendLog: ")

        firstUUId = UUID.randomUUID()
        secondUUID = UUID.randomUUID()

        // Each UUID string is 36 characters with 4 hyphens, so stripping them leaves 32 hex
        // characters each and the joined id is 64 characters long.
        val uuid = firstUUId!!.toString().replace("-", "") +
                secondUUID!!.toString().replace("-", "")

        // The version code of the installed package is sent so reports can be matched to a build.
        val pInfo: PackageInfo = with(AppUtils) { context.getPackageInfo() }
        val versionCode = pInfo.versionCode

        Log.i(TAG, "intercept: version code : $versionCode")

        val logRequestModel = LogRequestModel(
            clientId = "YOUR_LOG_APP_ID",
            version = versionCode,
            url = url,
            exceptionType = exceptionType
        )

        Log.i(TAG, "intercept: uuid : ${uuid.length}")

        // runBlocking together with the synchronous execute() blocks the network thread until the
        // log call completes or fails.
        runBlocking {
            getErrorLogApi().sendLogs(logRequestModel, uuid).execute()
        }
    }
}
