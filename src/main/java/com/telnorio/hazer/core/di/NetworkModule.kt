/*
 * Builds the app's network stack for Hilt: one shared Gson, a logging interceptor whose level
 * follows the build type, an interceptor that stamps a bearer token on each request, four named
 * Retrofit builders, and one web-service proxy per API interface. Token and base URL come from
 * DataStoreHelper, and named OkHttpClient instances are pulled from the graph into the builders.
 * Each service provider picks a builder by its @Named qualifier, then calls build() and create().
 * The qualifier therefore decides which OkHttpClient a service's calls go through. Hilt resolves
 * the order, so a builder is always created before any service that names it.
 */
package com.telnorio.hazer.core.di

import android.util.Log
import com.telnorio.hazer.core.BuildConfig
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.remote.webService.AccountWalletWebService
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService
import com.telnorio.hazer.core.data.source.remote.webService.BankCardWebService
import com.telnorio.hazer.core.data.source.remote.webService.BannerWebService
import com.telnorio.hazer.core.data.source.remote.webService.CampaignWebService
import com.telnorio.hazer.core.data.source.remote.webService.CarPriceWebService
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService
import com.telnorio.hazer.core.data.source.remote.webService.CharityWebService
import com.telnorio.hazer.core.data.source.remote.webService.ClubWebService
import com.telnorio.hazer.core.data.source.remote.webService.CommentWebService
import com.telnorio.hazer.core.data.source.remote.webService.ConfirmWebService
import com.telnorio.hazer.core.data.source.remote.webService.CreditManagementWebService
import com.telnorio.hazer.core.data.source.remote.webService.CreditTransferWebService
import com.telnorio.hazer.core.data.source.remote.webService.CreditWebServices
import com.telnorio.hazer.core.data.source.remote.webService.DeviceWebService
import com.telnorio.hazer.core.data.source.remote.webService.DirectDebitPaymentWebService
import com.telnorio.hazer.core.data.source.remote.webService.DirectDebitWebService
import com.telnorio.hazer.core.data.source.remote.webService.GeneralWebService
import com.telnorio.hazer.core.data.source.remote.webService.GeoWebService
import com.telnorio.hazer.core.data.source.remote.webService.GiftWebService
import com.telnorio.hazer.core.data.source.remote.webService.HubWebService
import com.telnorio.hazer.core.data.source.remote.webService.InvoiceWebService
import com.telnorio.hazer.core.data.source.remote.webService.MciSimCardWebService
import com.telnorio.hazer.core.data.source.remote.webService.NewShopWebService
import com.telnorio.hazer.core.data.source.remote.webService.OrgCreditWebService
import com.telnorio.hazer.core.data.source.remote.webService.OtpWebService
import com.telnorio.hazer.core.data.source.remote.webService.PageNameWebService
import com.telnorio.hazer.core.data.source.remote.webService.PassAuthWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentBillWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentCashOutWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentIpgWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentMpgWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentTransferCardWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentsInquiryWebService
import com.telnorio.hazer.core.data.source.remote.webService.PhysicalCardWebService
import com.telnorio.hazer.core.data.source.remote.webService.ProfileWebService
import com.telnorio.hazer.core.data.source.remote.webService.QrWebService
import com.telnorio.hazer.core.data.source.remote.webService.RefundWebService
import com.telnorio.hazer.core.data.source.remote.webService.SessionWebService
import com.telnorio.hazer.core.data.source.remote.webService.ShayradWebService
import com.telnorio.hazer.core.data.source.remote.webService.ShopWebService
import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyQrWebService
import com.telnorio.hazer.core.data.source.remote.webService.ThirdPartyWebService
import com.telnorio.hazer.core.data.source.remote.webService.TimeWebService
import com.telnorio.hazer.core.data.source.remote.webService.TopUpInquiryWebService
import com.telnorio.hazer.core.data.source.remote.webService.TopUpPackagesWebService
import com.telnorio.hazer.core.data.source.remote.webService.TopUpRechargeWebService
import com.telnorio.hazer.core.data.source.remote.webService.VoucherWebService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Resolves to "NetworkModule" and is the tag for every Log call in this object.
     */
    private val TAG = NetworkModule::class.java.simpleName

    /**
     * One Gson with default settings: no custom type adapters, field names as declared, and null
     * fields left out when serializing. Every converter factory below is built on this same
     * instance.
     */
    @Singleton
    @Provides
    fun provideGsonBuilder():Gson {
       return GsonBuilder().create()
    }

    /**
     * Only builds and configures the interceptor; it does nothing until an OkHttpClient adds it.
     * As a singleton, whichever clients take it share the same level.
     */
    @Singleton
    @Provides
    fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {

        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // DEBUG comes from the core module's BuildConfig, so the level is fixed at build time and
        // cannot change at run time. BODY logs request and response lines, headers and bodies,
        // while NONE turns logging off.
        if (BuildConfig.DEBUG) {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }

        return httpLoggingInterceptor
    }

    /**
     * Provided as the plain Interceptor type, so it is injected wherever an unqualified
     * Interceptor is requested.
     */
    @Singleton
    @Provides
    fun getInterceptor(dataStoreHelper: DataStoreHelper): Interceptor {
        // The token is read inside the lambda rather than once when the interceptor is created. A
        // token saved after login is therefore used on the next request without rebuilding the
        // client.
        return Interceptor { chain ->
            Log.d(TAG, "getInterceptor: Token present: ${dataStoreHelper.token != null}")
            // header() replaces any Authorization value already on the request rather than adding
            // a second one. With token "abc" the header is "Bearer abc"; with a null token it is
            // "Bearer " followed by nothing, so the header is still sent.
            val newRequest = chain.request().newBuilder().header(
                "Authorization",
                "Bearer ${dataStoreHelper.token ?: ""}"
            ).build()
            // Passes the rewritten request on down the chain and returns the response untouched;
            // errors from later interceptors or the network propagate to the caller.
            chain.proceed(newRequest)
        }
    }


 /**
  * Returns a Builder rather than a Retrofit so that each service provider can call build() itself.
  * Because it is a singleton, getBaseUrl() is read once, the first time this binding is needed. A
  * base URL stored later does not reach services that already exist.
  */
 @Provides
 @Singleton
 @Named("retrofit-regular")
 fun provideRetrofit(@Named("regular-okhttp") okHttpClient: OkHttpClient, gson: Gson, dataStoreHelper: DataStoreHelper): Retrofit.Builder {
     // Logs the base URL that this builder will use.
     Log.i(TAG, "provideRetrofit: regular retrofit :" + dataStoreHelper.getBaseUrl() )

     // Retrofit rejects an invalid base URL here, and paths in the service interfaces are resolved
     // against it. A base URL with a path needs a trailing slash, or its last segment is dropped
     // when the paths are joined.
     return Retrofit.Builder().baseUrl(dataStoreHelper.getBaseUrl())
         .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
 }

    /**
     * Same setup as the regular builder, but wired to the client qualified as "timeout-okhttp". In
     * this module only ConfirmWebService uses it.
     */
    @Provides
    @Singleton
    @Named("retrofit-timeout")
    fun provideTimeoutRetrofit(@Named("timeout-okhttp") okHttpClient: OkHttpClient, gson: Gson, dataStoreHelper: DataStoreHelper): Retrofit.Builder {
        Log.i(TAG, "provideRetrofit: regular retrofit :" + dataStoreHelper.getBaseUrl() )

        return Retrofit.Builder().baseUrl(dataStoreHelper.getBaseUrl())
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    @Named("retrofit-regular-time-device")
    fun provideRetrofitForTimeAndDevice(@Named("okhttp-with-out-authentication-interceptor") okHttpClient: OkHttpClient, gson: Gson, dataStoreHelper: DataStoreHelper): Retrofit.Builder {
        Log.i(TAG, "provideRetrofit: for time and device :: retrofit :" + dataStoreHelper.getBaseUrl() )
        return Retrofit.Builder().baseUrl(dataStoreHelper.getBaseUrl())
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * Shares the client of the time-and-device builder but is scoped as a singleton, so the base
     * URL or its fallback is fixed the first time it is requested.
     */
    @Provides
    @Singleton
    @Named("retrofit-with-base-with-out-authentication")
    fun provideRetrofitWithConfigBaseUrlWithOutAuthentication(@Named("okhttp-with-out-authentication-interceptor") okHttpClient: OkHttpClient, gson: Gson, dataStoreHelper: DataStoreHelper): Retrofit.Builder {
        Log.i(TAG, "provideRetrofit: retrofit :" + dataStoreHelper.getBaseUrl() )

        // Falls back to the default service address when no base URL is stored
        return Retrofit.Builder().baseUrl(dataStoreHelper.getBaseUrl() ?: BuildConfig.BASE_URL)
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
    }


    /**
     * Takes the time-and-device builder, so OTP calls go through the client qualified as
     * "okhttp-with-out-authentication-interceptor" rather than "regular-okhttp".
     */
    @Provides
    @Singleton
    fun provideOtpService(@Named("retrofit-regular-time-device") retrofit: Retrofit.Builder): OtpWebService {
        Log.i(TAG, "provideOtpService: ")
        // build() makes a fresh Retrofit from the shared builder, and create() returns a proxy
        // implementing the interface. Each endpoint's annotations are parsed the first time that
        // method is called.
        return retrofit.build().create(OtpWebService::class.java)
    }

    /**
     * Uses the same builder and client as the OTP and time services.
     */
    @Provides
    @Singleton
    fun provideDeviceService(@Named("retrofit-regular-time-device") retrofit: Retrofit.Builder): DeviceWebService {
        Log.i(TAG, "provideDeviceService: provide device ")
        return retrofit.build().create(DeviceWebService::class.java)
    }

    /**
     * From here on, the services on "retrofit-regular" each call build() separately, so each holds
     * its own Retrofit instance. They still share the builder's client, converter and base URL.
     * Anything that changes the shared builder would also change every service built after it.
     */
    @Provides
    @Singleton
    fun provideGeneralService(@Named("retrofit-regular") retrofit: Retrofit.Builder): GeneralWebService {
        Log.i(TAG, "provideGeneralService: ")
        return retrofit.build().create(GeneralWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideBankCardService(@Named("retrofit-regular") retrofit: Retrofit.Builder): BankCardWebService {
        Log.i(TAG, "provideBankCardService: ")
        return retrofit.build().create(BankCardWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideMciSimCardService(@Named("retrofit-regular") retrofit: Retrofit.Builder): MciSimCardWebService {
        Log.i(TAG, "provideMciSimCardService: ")
        return retrofit.build().create(MciSimCardWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideVoucherService(@Named("retrofit-regular") retrofit: Retrofit.Builder): VoucherWebService {
        Log.i(TAG, "provideVoucherService: ")
        return retrofit.build().create(VoucherWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideGiftService(@Named("retrofit-regular") retrofit: Retrofit.Builder): GiftWebService {
        Log.i(TAG, "provideGiftService: ")
        return retrofit.build().create(GiftWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideThirdPartyService(@Named("retrofit-regular") retrofit: Retrofit.Builder): ThirdPartyWebService {
        Log.i(TAG, "provideThirdPartyService: ")
        return retrofit.build().create(ThirdPartyWebService::class.java)
    }

    /**
     * QR calls go through the regular client, as do the third-party QR calls further down.
     */
    @Provides
    @Singleton
    fun provideQRService(@Named("retrofit-regular") retrofit: Retrofit.Builder): QrWebService {
        Log.i(TAG, "provideQRService: ")
        return retrofit.build().create(QrWebService::class.java)
    }
    /**
     * Session requests use the regular builder, like most services here.
     */
    @Provides
    @Singleton
    fun provideSessionService(@Named("retrofit-regular") retrofit: Retrofit.Builder): SessionWebService {
        Log.i(TAG, "provideSessionService: ")
        return retrofit.build().create(SessionWebService::class.java)
    }
    @Provides
    @Singleton
    fun provideProfileService(@Named("retrofit-regular") retrofit: Retrofit.Builder): ProfileWebService {
        Log.i(TAG, "provideProfileService: ")
        return retrofit.build().create(ProfileWebService::class.java)
    }

    /**
     * Built from the regular builder in the same way as the profile service above.
     */
    @Provides
    @Singleton
    fun provideBannerService(@Named("retrofit-regular")retrofit: Retrofit.Builder): BannerWebService
    {
        Log.i(TAG, "provideProfileService: ")
        return retrofit.build().create(BannerWebService::class.java)
    }

    /**
     * Same build-and-create steps as the others, but without a log line.
     */
    @Provides
    @Singleton
    fun provideCampaignService(@Named("retrofit-regular")retrofit: Retrofit.Builder): CampaignWebService
    {
        return retrofit.build().create(CampaignWebService::class.java)
    }


    /**
     * The payment services from here to the IPG one all take the regular builder; none of them
     * uses the timeout builder.
     */
    @Provides
    @Singleton
    fun providePaymentBillsWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PaymentBillWebService {
        Log.i(TAG, "providePaymentBillsWebService: ")
        return retrofit.build().create(PaymentBillWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideMpgWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PaymentMpgWebService {
        Log.i(TAG, "provideMpgWebService: ")
        return retrofit.build().create(PaymentMpgWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideTransferByCardWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PaymentTransferCardWebService {
        Log.i(TAG, "provideTransferByCardWebService: ")
        return retrofit.build().create(PaymentTransferCardWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCashOutWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PaymentCashOutWebService {
        Log.i(TAG, "provideCashOutWebService: ")
        return retrofit.build().create(PaymentCashOutWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopUpPackagesWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): TopUpPackagesWebService {
        Log.i(TAG, "provideTopUpPackagesWebService: ")
        return retrofit.build().create(TopUpPackagesWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopUpRechargeWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): TopUpRechargeWebService {
        Log.i(TAG, "provideTopUpRechargeWebService: ")
        return retrofit.build().create(TopUpRechargeWebService::class.java)
    }

    /**
     * The only service built on "retrofit-timeout", so its calls use "timeout-okhttp" instead of
     * the regular client.
     */
    @Provides
    @Singleton
    fun provideConfirmWebService(@Named("retrofit-timeout") retrofit: Retrofit.Builder): ConfirmWebService {
        Log.i(TAG, "provideTopUpRechargeWebService: ")
        return retrofit.build().create(ConfirmWebService::class.java)
    }
    @Provides
    @Singleton
    fun provideClubWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): ClubWebService {
        Log.i(TAG, "provideClubWebService: ")
        return retrofit.build().create(ClubWebService::class.java)
    }
    @Provides
    @Singleton
    fun provideIpgWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PaymentIpgWebService {
        Log.i(TAG, "provideIpgWebService: ")
        return retrofit.build().create(PaymentIpgWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopUpInquiryWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): TopUpInquiryWebService {
        Log.i(TAG, "provideTopUpInquiryWebService: ")
        return retrofit.build().create(TopUpInquiryWebService::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentsInquiryWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder):PaymentsInquiryWebService{
        return retrofit.build().create(PaymentsInquiryWebService::class.java)
    }

    /**
     * Auth requests go through the regular client, not the one without the authentication
     * interceptor used by the OTP service.
     */
    @Provides
    @Singleton
    fun provideAuthWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): AuthWebService{
        Log.i(TAG, "provideAuthWebService: ")
        return retrofit.build().create(AuthWebService::class.java)
    }
    @Provides
    @Singleton
    fun provideThirdPartQrWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): ThirdPartyQrWebService{
        return retrofit.build().create(ThirdPartyQrWebService::class.java)
    }


    @Provides
    @Singleton
    fun provideHubWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): HubWebService {
        return retrofit.build().create(HubWebService::class.java)
    }


    @Provides
    @Singleton
    fun providePassAuthWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PassAuthWebService {
        return retrofit.build().create(PassAuthWebService::class.java)
    }

    /**
     * Wallet calls share the regular builder and therefore the regular client's interceptors.
     */
    @Provides
    @Singleton
    fun provideAccountWalletWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): AccountWalletWebService {
        return retrofit.build().create(AccountWalletWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCommentWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CommentWebService {
        return retrofit.build().create(CommentWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditTransferWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CreditTransferWebService {
        return retrofit.build().create(CreditTransferWebService::class.java)
    }

    @Provides
    @Singleton
    fun providePhysicalCardWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PhysicalCardWebService {
        return retrofit.build().create(PhysicalCardWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideGeoWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): GeoWebService {
        return retrofit.build().create(GeoWebService::class.java)
    }

    /**
     * As a singleton, this proxy is created once, and later injections receive the same instance.
     */
    @Provides
    @Singleton
    fun provideCreditWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CreditWebServices {
        return retrofit.build().create(CreditWebServices::class.java)
    }

    @Provides
    @Singleton
    fun provideInvoiceWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): InvoiceWebService {
        return retrofit.build().create(InvoiceWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCarWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CarWebService {
        return retrofit.build().create(CarWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCharityWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CharityWebService {
        return retrofit.build().create(CharityWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditManagementWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CreditManagementWebService {
        return retrofit.build().create(CreditManagementWebService::class.java)
    }

    /**
     * Built the same way as the other regular services.
     */
    @Provides
    @Singleton
    fun provideRefundAmountWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): RefundWebService {
        return retrofit.build().create(RefundWebService::class.java)
    }

    /**
     * The third service, after OTP and device, on the time-and-device builder. It gets a separate
     * unscoped builder instance, and getBaseUrl() is read when that builder is provided.
     */
    @Provides
    @Singleton
    fun provideTimeWebService(@Named("retrofit-regular-time-device") retrofit: Retrofit.Builder): TimeWebService {
        return retrofit.build().create(TimeWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrgCreditWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): OrgCreditWebService {
        return retrofit.build().create(OrgCreditWebService::class.java)
    }
    /**
     * Uses the regular builder like its neighbours; any per-service difference would have to live
     * in the interface itself.
     */
    @Provides
    @Singleton
    fun provideShayradWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): ShayradWebService {
        return retrofit.build().create(ShayradWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideCarPriceWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): CarPriceWebService {
        return retrofit.build().create(CarPriceWebService::class.java)
    }

    /**
     * The two direct-debit services take the regular builder and so share one client and one base
     * URL.
     */
    @Provides
    @Singleton
    fun provideDirectDebitWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): DirectDebitWebService {
        return retrofit.build().create(DirectDebitWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideDirectDebitPaymentWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): DirectDebitPaymentWebService {
        return retrofit.build().create(DirectDebitPaymentWebService::class.java)
    }

    /**
     * Another plain regular-builder service with no extra setup.
     */
    @Provides
    @Singleton
    fun providePageNameWebService(@Named("retrofit-regular") retrofit: Retrofit.Builder): PageNameWebService {
        return retrofit.build().create(PageNameWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewShopDetailWebService(@Named("retrofit-with-out-auth-header") retrofit: Retrofit.Builder): NewShopWebService {
        return retrofit.build().create(NewShopWebService::class.java)
    }

    /**
     * Shares the "retrofit-with-out-auth-header" builder with NewShopWebService, so both shop
     * services use the same client and base URL.
     */
    @Provides
    @Singleton
    fun provideShopWebService(@Named("retrofit-with-out-auth-header") retrofit: Retrofit.Builder): ShopWebService {
        return retrofit.build().create(ShopWebService::class.java)
    }


}
