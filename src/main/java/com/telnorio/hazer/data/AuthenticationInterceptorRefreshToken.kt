/*
 * An OkHttp interceptor that puts the stored bearer token on every request. When a 401 or 403
 * comes back, it refreshes the token once while holding a lock, then sends the request again with
 * the new token. Requests to the refresh and OTP login paths get the header but skip all retry
 * logic. The refresh call goes through its own Retrofit client, built by getRefreshTokenApi and
 * getOkHttpClient. The isRefreshing flag and the monitor on this instance are shared by every call
 * through the interceptor. If the refresh fails, stored data is wiped and MainActivity is
 * restarted as a new task.
 */
package com.telnorio.hazer.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.telnorio.hazer.core.BuildConfig
import com.telnorio.hazer.core.data.extension.auth.toTokenEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.AppUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * context is used only to reach the Hilt entry point on a failed refresh, and application is used
 * only to start MainActivity.
 */
class AuthenticationInterceptorRefreshToken(
    private val dataStore: DataStoreHelper,
    val context: Context,
    val application: Application,
) :
    Interceptor {
    internal val TAG = AuthenticationInterceptorRefreshToken::class.java.name
    /**
     * Set true just before the refresh call. It is set back to false before the replay at the end
     * of the 401/403 branch, or when a response whose token matches the store is neither 401 nor
     * 403.
     */
    private val isRefreshing: AtomicBoolean = AtomicBoolean(false)

    init {
        Log.e(TAG, "init function for authentication interceptor : ")
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.w(TAG, "intercept: ${chain.request().url}")
        val originalRequest = chain.request()
        // The token is read at send time. If it is null, the string template writes "Bearer null".
        val authenticationRequest = originalRequest.newBuilder()
            .header("Authorization", "Bearer ${dataStore.token}").build()
        val initialResponse = chain.proceed(authenticationRequest)
        Log.w(TAG, "intercept: response received => ${chain.request().url}")
        Log.i(TAG, "intercept: initial response : $initialResponse")

        // This is a substring match on the encoded path, so these responses go back to the caller
        // whatever their status, and a 401 from them never starts another refresh.
        if (initialResponse.request.url.encodedPath.contains("services/auth/v1.0/token/refresh")
            ||
            initialResponse.request.url.encodedPath.contains("services/auth/v1.0/user/login/otp")) {
            Log.i(TAG, "intercept: refresh token request, return")
            return initialResponse
        } else {
            Log.i(
                TAG,
                "intercept: path segments in intercept: " + initialResponse.request.url.pathSegments
            )
            try {

                Log.i(
                    TAG,
                    "intercept: path segments in try: " + initialResponse.request.url.pathSegments
                )

                Log.i(
                    TAG,
                    "intercept: url: ${initialResponse.request.url} code: ${initialResponse.code}"
                )

                if (isRefreshing.get()) {
                    Log.i(TAG, "intercept: isRefreshing adding headers")
                }

                // All handling after the first response runs one thread at a time. A second thread
                // that got a 401 waits here while the first refreshes, and it then finds a
                // different stored token.
                synchronized(this) {
                    Log.i(TAG, "intercept: synchronized started ")
                    Log.i(TAG, "intercept: original request headers => ${authenticationRequest.headers.names()}")
                    Log.i(
                        TAG,
                        "intercept: original request queue value present => ${authenticationRequest.headers["Authorization"] != null}"
                    )
                    Log.i(TAG, "intercept: ")

                    // Takes the part after the space, for example "Bearer abc" gives "abc". The
                    // header is always set above, so index 1 exists.
                    val currentRequestTok =
                        authenticationRequest.headers["Authorization"]?.split(" ")?.get(1)
                    Log.i(TAG, "intercept: currentRequestTok present => ${currentRequestTok != null}")

                    // A match means no other thread has replaced the token since this request was
                    // sent. Example: the request went out with "abc" and another thread stored
                    // "xyz" meanwhile, so "abc" != "xyz" and the request takes the else branch.
                    if (currentRequestTok == dataStore.token || dataStore.token == null) {
                        // Only 401 and 403 go on to a refresh. Every other status is returned
                        // unchanged and frees the flag for later 401s.
                        if (initialResponse.code != HttpURLConnection.HTTP_FORBIDDEN && initialResponse.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Log.d(
                                TAG,
                                "test : intercept: it is not 401 , so make refreshing accessible for next 401 errors."
                            )
                            isRefreshing.set(false)
                            return initialResponse
                        }
                        Log.e(TAG, "on token expired > on interceptor")
                        // Inside the lock the flag is normally false here, because each path that
                        // ends the branch resets it. A refresh therefore runs at most once per
                        // lock holder.
                        if (!isRefreshing.get()) {
                            Log.i(
                                TAG,
                                "test : intercept: it wasn't in refreshing , so go refresh "
                            )
                            isRefreshing.set(true)
                            // runBlocking blocks the OkHttp calling thread, and execute() is the
                            // synchronous Retrofit call, so the refreshed token is stored before
                            // the lock is released.
                            val refreshTokenResponse = runBlocking {
                                val refreshToken = dataStore.refreshToken
                                Log.i(TAG, "intercept: refreshToken runBlocking")
                                val responseRun = getRefreshTokenApi().refreshTokenForUnAuthorize(
                                    refreshToken
                                ).execute()
                                Log.i(TAG, "intercept: end of runBlocking")
                                return@runBlocking responseRun
                            }

                            Log.i(TAG, "intercept: refreshToken : $refreshTokenResponse")
                            Log.e(TAG, "new refresh token body present => ${refreshTokenResponse.body() != null}")
                            Log.e(
                                TAG,
                                "new refresh token error body => ${refreshTokenResponse.errorBody()}"
                            )

                            // On any 2xx both tokens are saved. A missing body or data saves empty
                            // strings for both.
                            if (refreshTokenResponse.code() in 200..299) {
                                Log.i(TAG, "intercept: body code : ")
                                val newToken =
                                    refreshTokenResponse.body()?.result?.data?.toTokenEntity()
                                Log.i(TAG, "intercept: new token received :${newToken?.token != null}")
                                dataStore.saveToken(newToken?.token ?: "")
                                dataStore.saveRefreshToken(newToken?.refreshToken ?: "")
                            } else {
                                Log.i(TAG, "intercept: body code : else ")

                                // On a failed refresh, the cached wallet balance and all stored
                                // data are cleared and the user is sent back to MainActivity. The
                                // request below is still replayed after this.
                                val entryPoint =
                                    EntryPointAccessors.fromApplication(
                                        context,
                                        EntryPoint.Provider::class.java
                                    )
                                val walletBalance = entryPoint.walletBalanceUseCaseFromLocalOrRemote

                                walletBalance.clearBalanceInstance()
                                dataStore.removeAllData(true)
                                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                                // from the Application context. CLEAR_TASK with it drops the
                                // existing back stack.
                                application.startActivity(Intent(application, MainActivity::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))

                            }
                        }

                        var newOriginalRequestAuthorized: Request? = null

                        // runBlocking returns only when the collect ends, so asyncToken must
                        // complete. Each emitted token overwrites the rebuilt request, so the last
                        // emission wins.
                        runBlocking {
                            dataStore.asyncToken.collect { token ->
                                Log.i(TAG, "intercept: token received")
                                newOriginalRequestAuthorized = originalRequest.newBuilder()
                                    .header(
                                        "Authorization",
                                        "Bearer $token"
                                    ).build()
                            }
                        }
                        // Releases the first response before proceed is called a second time on
                        // the same chain.
                        initialResponse.close()

                        Log.i(TAG, "intercept: new Auth request ")
                        isRefreshing.set(false)
                        // The replay is built from originalRequest, so only the Authorization
                        // header differs from what the caller sent.
                        val response = chain.proceed(newOriginalRequestAuthorized!!)
                        Log.i(TAG, "intercept: end of 401 block")
                        return response

                    } else {
                        Log.w(TAG, "intercept: this request is queued and token is not fucking same")
                        // Only 2xx codes are passed through here. Any other code is retried once
                        // with the stored token without starting a refresh.
                        if (initialResponse.isSuccessful) {
                            Log.i(
                                TAG,
                                "intercept: response code was 200 , return initial response "
                            )
                            return initialResponse
                        } else {
                            // The token comes from asyncToken, the same flow the refresh path
                            // reads, so it reflects the refresh already done by the thread that
                            // held the lock.
                            var newOriginalRequestAuthorized: Request? = null
                            runBlocking {
                                dataStore.asyncToken.collect { token ->
                                    Log.i(TAG, "intercept: token received")
                                    newOriginalRequestAuthorized = originalRequest.newBuilder()
                                        .header(
                                            "Authorization",
                                            "Bearer $token"
                                        ).build()
                                }
                            }
                            // The replayed response is returned as is, even if it fails again. No
                            // second refresh is attempted for it.
                            initialResponse.close()
                            return chain.proceed(newOriginalRequestAuthorized!!)
                        }
                    }
                }

            }catch (e:Exception){
                // Any exception in the lock block, such as a failing refresh call, hands the first
                // response back to the caller.
                Log.e(TAG, "intercept: $e", )
                e.printStackTrace()
                return initialResponse
            }
        }
    }

    /**
     * A new Retrofit instance is built on every refresh, using the base URL stored at that moment.
     */
    private fun getRefreshTokenApi(): AuthWebService {
        Log.d(TAG, "getRefreshTokenApi: ")
        var baseUrl = dataStore.getBaseUrl()
        Log.i(TAG, "getRefreshTokenApi: base url : $baseUrl")
        if (baseUrl?.last() != '/'){
            baseUrl += "/"
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthWebService::class.java)

    }

    /**
     * The client uses 30-second read, write and connect timeouts. Its only auth handling is
     * getInterceptor, not this class, so the refresh request cannot re-enter the refresh logic.
     */
    private fun getOkHttpClient(): OkHttpClient {
        Log.d(TAG, "getOkHttpClient: ")
        val url = URL("https://www.mobile-operator.example")
        val httpsURLConnection = url.openConnection() as HttpsURLConnection

        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(getInterceptor())

        // Logging and Stetho network inspection are added only outside the test environment.
        if (!AppUtils.isInTestEnvironment()) {
            Log.d(TAG, "getOkHttpClientWithOutAuthenticationInterceptor: add interceptors")
            okHttpClient.addInterceptor(getHttpLoggingInterceptor())
            okHttpClient.addNetworkInterceptor(StethoInterceptor())
        }

        okHttpClient.retryOnConnectionFailure(true)

        return okHttpClient.build()
    }
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        Log.d(TAG, "getHttpLoggingInterceptor: ")
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debug builds. Other builds log nothing.
        httpLoggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }
    /**
     * Sends the current, possibly expired, access token as the header on the refresh call. The
     * refresh token itself travels as the argument to refreshTokenForUnAuthorize.
     */
    private fun getInterceptor(): Interceptor {
        Log.d(TAG, "getInterceptor: ")
        return Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original
                .newBuilder()
                .header("Authorization", "Bearer " + dataStore.token)
            .build()

            chain.proceed(requestBuilder)
        }
    }

}
