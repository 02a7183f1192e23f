/*
 * Hilt module, installed in the singleton component, that provides two Retrofit builders and the
 * config web service. The unauthenticated builder is bound to the config base URL and the OkHttp
 * client qualified as having no authentication interceptor. provideConfigService builds that
 * builder and creates the ConfigWebService proxy. The cities builder shares the same Gson but
 * takes the unqualified OkHttpClient binding.
 */
package com.telnorio.hazer.core.di

import android.util.Log
import com.telnorio.hazer.core.BuildConfig
import com.telnorio.hazer.core.data.source.remote.webService.ConfigWebService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    /**
     * Returns a builder rather than a built Retrofit, so consumers can still adjust it. Because it
     * is a singleton, every injection point shares the same mutable builder instance.
     */
    @Provides
    @Named("retrofit-with-out-auth-header")
    @Singleton
    fun provideRetrofitWithOutAuth(@Named("okhttp-with-out-authentication-interceptor") okHttpClient: OkHttpClient,
        gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.CONFIG_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * No base URL is set here; Retrofit rejects a missing one at build time, so a consumer must
     * call baseUrl before build().
     */
    @Provides
    @Named("retrofit-cities")
    @Singleton
    fun provideRetrofitCities(okHttpClient: OkHttpClient,
                                      gson: Gson
    ): Retrofit.Builder {
        return retrofit2.Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Singleton
    @Provides
    fun provideConfigService(
        @Named("retrofit-with-out-auth-header") retrofit: Retrofit.Builder
    ): ConfigWebService {
        Log.i(TAG, "provideConfigService: provide config web service ")
        // build() runs only once here, because this binding is a singleton.
        return retrofit.build().create(ConfigWebService::class.java)
    }

    val TAG: String? = NetworkModule::class.simpleName
}
