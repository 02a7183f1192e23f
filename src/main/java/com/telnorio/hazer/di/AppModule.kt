/*
 * Supplies three named OkHttp clients and the singleton interceptors they share, so every client
 * gets the same interceptor instances. Each client has fixed timeouts and refuses redirects that
 * switch between HTTP and HTTPS. The regular and timeout clients add the token-refresh interceptor
 * first. Outside a test environment, the replacement interceptor, the error interceptor and a
 * Stetho network interceptor follow in that order. OkHttp runs application interceptors in
 * insertion order on the way out and in reverse on the way back, so the error interceptor sees
 * each response before the earlier ones.
 */
package com.telnorio.hazer.di

import android.app.Application
import android.content.Context
import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.data.AuthenticationInterceptorRefreshToken
import com.telnorio.hazer.data.CrReplacementResponseInterceptor
import com.telnorio.hazer.data.ErrorInterceptor
import com.telnorio.hazer.util.AppUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Tag for the debug lines logged when the extra interceptors are attached.
     */
    private const val TAG = "AppModule"


    /**
     * One instance serves all three clients, so any state it keeps is shared across them.
     */
    @Provides
    @Singleton
    fun provideReplacementResponseInterceptor(): CrReplacementResponseInterceptor {
        return CrReplacementResponseInterceptor()
    }

    /**
     * Rebinds the application context as unqualified Context, which the client and interceptor
     * providers below request without a qualifier.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext appContext: Context): Context = appContext


    /**
     * Default client: 30-second read, write and connect limits, with the token-refresh interceptor
     * ahead of everything else.
     */
    @Singleton
    @Provides
    @Named("regular-okhttp")
    fun getOkHttpClient(
        context: Context,
        authenticationInterceptorRefreshToken: AuthenticationInterceptorRefreshToken,
        errorInterceptor: ErrorInterceptor,
        crReplacementResponseInterceptor: CrReplacementResponseInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .followSslRedirects(false)
            .addInterceptor(authenticationInterceptorRefreshToken)
        // In a test environment only the authentication interceptor stays attached, so tests
        // bypass response rewriting, error handling and Stetho.
        if (!AppUtils.isInTestEnvironment()) {
            Log.d(TAG, "getOkhttpClient regular : add interceptors")
            builder.addInterceptor(crReplacementResponseInterceptor)
            builder.addInterceptor(errorInterceptor)
            // As a network interceptor, Stetho sees each request as sent on the wire, after the
            // application interceptors above have run.
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        return builder
            .build()
    }


    /**
     * Client for slow calls: timeouts are doubled to 60 seconds and a dedicated dispatcher allows
     * more parallel requests.
     */
    @Singleton
    @Provides
    @Named("timeout-okhttp")
    fun getTimeoutOkHttpClient(
        context: Context, authenticationInterceptorRefreshToken: AuthenticationInterceptorRefreshToken,
        errorInterceptor: ErrorInterceptor,
        crReplacementResponseInterceptor: CrReplacementResponseInterceptor
    ): OkHttpClient {
        // Configured but never attached to the client
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val dispatcher = Dispatcher()
        // Raises OkHttp's default caps of 64 concurrent requests and 5 per host to 128 and 20, for
        // calls made through this client only.
        dispatcher.maxRequests = 128
        dispatcher.maxRequestsPerHost = 20
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .followSslRedirects(false)
            .dispatcher(dispatcher)
            .addInterceptor(authenticationInterceptorRefreshToken)
        if (!AppUtils.isInTestEnvironment()) {
            Log.d(TAG, "get time out okhttp : add interceptors")
            builder.addInterceptor(crReplacementResponseInterceptor)
            builder.addInterceptor(errorInterceptor)
            builder.addNetworkInterceptor(StethoInterceptor())
        }

        return builder
            .build()
    }

    /**
     * Same 30-second setup as the regular client but without the authentication interceptor, so
     * requests sent through it skip that interceptor's token handling.
     */
    @Singleton
    @Provides
    @Named("okhttp-with-out-authentication-interceptor")
    fun getOkHttpClientWithOutAuthenticationInterceptor(
        context: Context,
        errorInerceptor: ErrorInterceptor,
        crReplacementResponseInterceptor: CrReplacementResponseInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .followSslRedirects(false)
        if (!AppUtils.isInTestEnvironment()) {
            Log.d(TAG, "okhttp with out authentication : add interceptors")
            builder.addInterceptor(crReplacementResponseInterceptor)
            builder.addInterceptor(errorInerceptor)
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        return builder.build()
    }


    /**
     * Both interceptors are built from the same DataStoreHelper, context and application, and as
     * singletons one instance of each is reused by every client above.
     */
    @Singleton
    @Provides
    fun provideAuthenticationInterceptorRefreshToken(
        dataStoreHelper: DataStoreHelper,
        context: Context,
        application: Application
    ): AuthenticationInterceptorRefreshToken {
        return AuthenticationInterceptorRefreshToken(
            dataStoreHelper,
            context,
            application
        )
    }


    @Singleton
    @Provides
    fun provideErrorInterceptor(
        dataStoreHelper: DataStoreHelper,
        context: Context,
        application: Application
    ): ErrorInterceptor {
        return ErrorInterceptor(dataStoreHelper, context, application)
    }


}
