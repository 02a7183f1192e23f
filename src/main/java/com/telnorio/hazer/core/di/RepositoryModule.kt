/*
 * Tells Hilt how to build each data repository the app injects, by binding every repository
 * interface to one concrete implementation. Each implementation's constructor receives remote
 * web-service clients, a DataStoreHelper, CoroutineDispatchers, a Context, a ConfigSharedUseCase
 * or other repositories. Dagger reads the @Provides methods at compile time and calls them from
 * generated code when a binding is first needed, resolving every parameter from the same graph, so
 * the order of declaration inside the object does not matter. Every method here is @Singleton in
 * the SingletonComponent, so each repository is built at most once per component and the same
 * instance reaches every consumer. That lets repositories passed into other repositories, such as
 * ShopConfigRepository and BannerRepository, share their state.
 */
package com.telnorio.hazer.core.di

import android.content.Context

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.CreditTransferRepository
import com.telnorio.hazer.core.data.repository.CreditTransferRepositoryImpl
import com.telnorio.hazer.core.data.repository.ThirdPartyQr.ThirdPartyQrRepository
import com.telnorio.hazer.core.data.repository.ThirdPartyQr.ThirdPartyQrRepositoryImpl
import com.telnorio.hazer.core.data.repository.auth.AuthRepository
import com.telnorio.hazer.core.data.repository.auth.AuthRepositoryImpl
import com.telnorio.hazer.core.data.repository.bank.BankConfigRepository
import com.telnorio.hazer.core.data.repository.bank.BankConfigRepositoryImpl
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepositoryImpl
import com.telnorio.hazer.core.data.repository.banner.BannerRepository
import com.telnorio.hazer.core.data.repository.banner.BannerRepositoryImpl
import com.telnorio.hazer.core.data.repository.banner.ShopBannerRepository
import com.telnorio.hazer.core.data.repository.banner.ShopBannerRepositoryImpl
import com.telnorio.hazer.core.data.repository.car.CarTollRepository
import com.telnorio.hazer.core.data.repository.car.CarTollRepositoryImpl
import com.telnorio.hazer.core.data.repository.car.CarViolationRepository
import com.telnorio.hazer.core.data.repository.car.CarViolationRepositoryImpl
import com.telnorio.hazer.core.data.repository.car.PlateRepository
import com.telnorio.hazer.core.data.repository.car.PlateRepositoryImp
import com.telnorio.hazer.core.data.repository.car.ShayradRepository
import com.telnorio.hazer.core.data.repository.car.ShayradRepositoryImpl
import com.telnorio.hazer.core.data.repository.car_price.CarPriceRepository
import com.telnorio.hazer.core.data.repository.car_price.CarPriceRepositoryImp
import com.telnorio.hazer.core.data.repository.cash_out.RefundAmountRepository
import com.telnorio.hazer.core.data.repository.cash_out.RefundAmountRepositoryImpl
import com.telnorio.hazer.core.data.repository.charity.CharityRepository
import com.telnorio.hazer.core.data.repository.charity.CharityRepositoryImp
import com.telnorio.hazer.core.data.repository.club.ClubRepository
import com.telnorio.hazer.core.data.repository.club.ClubRepositoryImpl
import com.telnorio.hazer.core.data.repository.comment.CommentRepository
import com.telnorio.hazer.core.data.repository.comment.CommentRepositoryImpl
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.repository.config.ConfigRepositoryImpl
import com.telnorio.hazer.core.data.repository.credit.CloseCreditRepository
import com.telnorio.hazer.core.data.repository.credit.CloseCreditRepositoryImpl
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.repository.credit.CreditRepositoryImpl
import com.telnorio.hazer.core.data.repository.credit_managment.CreditManagementRepository
import com.telnorio.hazer.core.data.repository.credit_managment.CreditManagementRepositoryImpl
import com.telnorio.hazer.core.data.repository.dark_mode.ThemeConfigRepository
import com.telnorio.hazer.core.data.repository.dark_mode.ThemeConfigRepositoryImpl
import com.telnorio.hazer.core.data.repository.device.DeviceRepository
import com.telnorio.hazer.core.data.repository.device.DeviceRepositoryImpl
import com.telnorio.hazer.core.data.repository.direct_debit.DDebitAttrRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DDebitAttrRepositoryImpl
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitConfigRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitConfigRepositoryImpl
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitPaymentRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitPaymentRepositoryImpl
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitRepository
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitRepositoryImpl
import com.telnorio.hazer.core.data.repository.error.ErrorRepository
import com.telnorio.hazer.core.data.repository.error.ErrorRepositoryImpl
import com.telnorio.hazer.core.data.repository.general.GeneralRepository
import com.telnorio.hazer.core.data.repository.general.GeneralRepositoryImpl
import com.telnorio.hazer.core.data.repository.geo.GeoRepository
import com.telnorio.hazer.core.data.repository.geo.GeoRepositoryImp
import com.telnorio.hazer.core.data.repository.gift.GiftRepository
import com.telnorio.hazer.core.data.repository.gift.GiftRepositoryImpl
import com.telnorio.hazer.core.data.repository.hub.HubRepository
import com.telnorio.hazer.core.data.repository.hub.HubRepositoryImpl
import com.telnorio.hazer.core.data.repository.invoice.InvoiceRepository
import com.telnorio.hazer.core.data.repository.invoice.InvoiceRepositoryImpl
import com.telnorio.hazer.core.data.repository.ipgCallback.IpgCallbackRepository
import com.telnorio.hazer.core.data.repository.ipgCallback.IpgCallbackRepositoryImpl
import com.telnorio.hazer.core.data.repository.local.LocalRepository
import com.telnorio.hazer.core.data.repository.local.LocalRepositoryImpl
import com.telnorio.hazer.core.data.repository.mciSimCard.MciSimCardRepository
import com.telnorio.hazer.core.data.repository.mciSimCard.MciSimCardRepositoryImpl
import com.telnorio.hazer.core.data.repository.negativeScore.NegativeScoreRepository
import com.telnorio.hazer.core.data.repository.negativeScore.NegativeScoreRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.category.ShopCategoryRepository
import com.telnorio.hazer.core.data.repository.new_shop.category.ShopCategoryRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.details.NewShopDetailsRepository
import com.telnorio.hazer.core.data.repository.new_shop.details.NewShopDetailsRepositoryImp
import com.telnorio.hazer.core.data.repository.new_shop.home.ShopHomeRepository
import com.telnorio.hazer.core.data.repository.new_shop.home.ShopHomeRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.info.ShopInfoRepository
import com.telnorio.hazer.core.data.repository.new_shop.info.ShopInfoRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.label.ShopLabelRepository
import com.telnorio.hazer.core.data.repository.new_shop.label.ShopLabelRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepository
import com.telnorio.hazer.core.data.repository.new_shop.shop.ShopRepositoryImpl
import com.telnorio.hazer.core.data.repository.new_shop.tag.ShopTagRepository
import com.telnorio.hazer.core.data.repository.new_shop.tag.ShopTagRepositoryImpl
import com.telnorio.hazer.core.data.repository.organization_credit.OrgCreditRepository
import com.telnorio.hazer.core.data.repository.organization_credit.OrgCreditRepositoryImpl
import com.telnorio.hazer.core.data.repository.otp.OtpRepository
import com.telnorio.hazer.core.data.repository.otp.OtpRepositoryImpl
import com.telnorio.hazer.core.data.repository.otp_timer_handling.OtpTimerHandlingRepository
import com.telnorio.hazer.core.data.repository.otp_timer_handling.OtpTimerHandlingRepositoryImpl
import com.telnorio.hazer.core.data.repository.pagename.PageNameRepository
import com.telnorio.hazer.core.data.repository.pagename.PageNameRepositoryImpl
import com.telnorio.hazer.core.data.repository.payments.BillRepository
import com.telnorio.hazer.core.data.repository.payments.BillRepositoryImpl
import com.telnorio.hazer.core.data.repository.payments.CashOutRepository
import com.telnorio.hazer.core.data.repository.payments.CashOutRepositoryImp
import com.telnorio.hazer.core.data.repository.payments.IpgRepository
import com.telnorio.hazer.core.data.repository.payments.IpgRepositoryImp
import com.telnorio.hazer.core.data.repository.payments.MpgRepository
import com.telnorio.hazer.core.data.repository.payments.MpgRepositoryImp
import com.telnorio.hazer.core.data.repository.payments.PaymentsFinalInquiryRepository
import com.telnorio.hazer.core.data.repository.payments.PaymentsFinalInquiryRepositoryImp
import com.telnorio.hazer.core.data.repository.payments.QrRepository
import com.telnorio.hazer.core.data.repository.payments.QrRepositoryImpl
import com.telnorio.hazer.core.data.repository.payments.TransferByCardRepository
import com.telnorio.hazer.core.data.repository.payments.TransferByCardRepositoryImp
import com.telnorio.hazer.core.data.repository.physicalCard.PhysicalCardRepository
import com.telnorio.hazer.core.data.repository.physicalCard.PhysicalCardRepositoryImpl
import com.telnorio.hazer.core.data.repository.profile.ProfileRepository
import com.telnorio.hazer.core.data.repository.profile.ProfileRepositoryImpl
import com.telnorio.hazer.core.data.repository.session.SessionRepository
import com.telnorio.hazer.core.data.repository.session.SessionRepositoryImpl
import com.telnorio.hazer.core.data.repository.setting.PassAuthRepository
import com.telnorio.hazer.core.data.repository.setting.PassAuthRepositoryImpl
import com.telnorio.hazer.core.data.repository.shared.ShowAppIntroRepository
import com.telnorio.hazer.core.data.repository.shared.ShowAppIntroRepositoryImpl
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepositoryImpl
import com.telnorio.hazer.core.data.repository.thirdParty.ThirdPartyRepository
import com.telnorio.hazer.core.data.repository.thirdParty.ThirdPartyRepositoryImpl
import com.telnorio.hazer.core.data.repository.time.SplashTimeRepository
import com.telnorio.hazer.core.data.repository.time.SplashTimeRepositoryImpl
import com.telnorio.hazer.core.data.repository.time.TimeRepository
import com.telnorio.hazer.core.data.repository.time.TimeRepositoryImpl
import com.telnorio.hazer.core.data.repository.topUp.PackagesRepository
import com.telnorio.hazer.core.data.repository.topUp.PackagesRepositoryImp
import com.telnorio.hazer.core.data.repository.topUp.TopUpInquiryRepository
import com.telnorio.hazer.core.data.repository.topUp.TopUpInquiryRepositoryImp
import com.telnorio.hazer.core.data.repository.topUp.TopUpRepository
import com.telnorio.hazer.core.data.repository.topUp.TopUpRepositoryImp
import com.telnorio.hazer.core.data.repository.voucher.VoucherRepository
import com.telnorio.hazer.core.data.repository.voucher.VoucherRepositoryImpl
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepositoryImpl
import com.telnorio.hazer.core.data.source.remote.webService.AccountWalletWebService
import com.telnorio.hazer.core.data.source.remote.webService.AuthWebService
import com.telnorio.hazer.core.data.source.remote.webService.BankCardWebService
import com.telnorio.hazer.core.data.source.remote.webService.BannerWebService
import com.telnorio.hazer.core.data.source.remote.webService.CarPriceWebService
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService
import com.telnorio.hazer.core.data.source.remote.webService.CharityWebService
import com.telnorio.hazer.core.data.source.remote.webService.ClubWebService
import com.telnorio.hazer.core.data.source.remote.webService.CommentWebService
import com.telnorio.hazer.core.data.source.remote.webService.ConfigWebService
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
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * The binding key is the declared return type, OtpRepository, so consumers must inject the
     * interface, not OtpRepositoryImpl. Dagger allows one binding per key in a component, so a
     * second provider returning OtpRepository anywhere in the graph fails at compile time as a
     * duplicate binding.
     */
    @Provides
    @Singleton
    fun provideOtpRepository(
        service: OtpWebService,
        dataStoreHelper: DataStoreHelper
    ): OtpRepository {
        return OtpRepositoryImpl(service,dataStoreHelper)
    }

    /**
     * This is the only provider in this module that takes a Context. Because the result is a
     * singleton, InvoiceRepositoryImpl keeps whatever Context instance the graph resolves for as
     * long as the SingletonComponent lives.
     */
    @Provides
    @Singleton
    fun provideInvoiceRepository(
        service: InvoiceWebService,
        context: Context ): InvoiceRepository {
        return InvoiceRepositoryImpl(service,context)
    }

    /**
     * IpgCallbackRepository is a separate binding from IpgRepository further down. Its
     * implementation receives only DataStoreHelper and no PaymentIpgWebService.
     */
    @Provides
    @Singleton
    fun provideIpgCallbackRepository(
        dataStoreHelper: DataStoreHelper
    ): IpgCallbackRepository {
        return IpgCallbackRepositoryImpl(dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideGiftRepository(
        service: GiftWebService
    ): GiftRepository {
        return GiftRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        service: DeviceWebService,
        dataStoreHelper: DataStoreHelper
    ): DeviceRepository {
        return DeviceRepositoryImpl(service,dataStoreHelper)
    }

    /**
     * ConfigRepositoryImpl takes two remote services, ConfigWebService and ShopWebService, plus
     * CoroutineDispatchers and DataStoreHelper. It is the only repository built here that is given
     * ShopWebService. Changing that service's binding therefore affects this repository alone
     * among those in this module.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(
        service: ConfigWebService,
        shopService: ShopWebService,
        coroutineDispatchers: CoroutineDispatchers,
        dataStoreHelper: DataStoreHelper
    ): ConfigRepository {
        // The arguments are positional and must follow the ConfigRepositoryImpl constructor's
        // order. Here all four types differ, so a wrong order fails to compile rather than
        // silently swapping values.
        return ConfigRepositoryImpl(service,shopService,coroutineDispatchers,dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideThirdPartyRepository(
        service: ThirdPartyWebService
    ): ThirdPartyRepository {
        return ThirdPartyRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideClubRepository(
        service: ClubWebService,
        dataStoreHelper: DataStoreHelper
    ): ClubRepository {
        return ClubRepositoryImpl(service,dataStoreHelper)
    }

    /**
     * InvoiceWebService is passed both here and to InvoiceRepositoryImpl. Whether the two
     * repositories get the same client object depends on how InvoiceWebService itself is scoped,
     * because this method only forwards what Dagger resolves.
     */
    @Provides
    @Singleton
    fun provideBillRepository(
        service: PaymentBillWebService,
        invoiceWebService: InvoiceWebService
    ): BillRepository {
        return BillRepositoryImpl(service,invoiceWebService)
    }

    @Provides
    @Singleton
    fun provideProfileRepository(
        service: ProfileWebService,
        dataStoreHelper: DataStoreHelper
    ): ProfileRepository {
        return ProfileRepositoryImpl(service,dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideMciSimCardRepository(
        service: MciSimCardWebService
    ): MciSimCardRepository {
        return MciSimCardRepositoryImpl(service)
    }

    /**
     * GeneralRepositoryImpl receives its web service and DataStoreHelper in the same order as this
     * method's parameters.
     */
    @Provides
    @Singleton
    fun provideGeneralRepository(
        service: GeneralWebService,
        dataStoreHelper: DataStoreHelper
    ): GeneralRepository {
        return GeneralRepositoryImpl(service, dataStoreHelper)
    }

    /**
     * MpgRepositoryImp, CashOutRepositoryImp and IpgRepositoryImp each wrap only their own payment
     * web service, with no shared dependency among them in this module.
     */
    @Provides
    @Singleton
    fun provideMpgRepository(
        service: PaymentMpgWebService
    ): MpgRepository {
        return MpgRepositoryImp(service)
    }

    /**
     * ConfirmWebService is passed to three repositories in this module:
     * TransferByCardRepositoryImp here, PackagesRepositoryImp and TopUpRepositoryImp. All three
     * hold whatever instance its binding supplies.
     */
    @Provides
    @Singleton
    fun provideTransferByCardRepository(
        service: PaymentTransferCardWebService,
        confirmWebService: ConfirmWebService
    ): TransferByCardRepository {
        return TransferByCardRepositoryImp(service,confirmWebService)
    }

    @Provides
    @Singleton
    fun provideCashOutRepository(
        service: PaymentCashOutWebService
    ): CashOutRepository {
        return CashOutRepositoryImp(service)
    }

    /**
     * This is the only repository here that combines CoroutineDispatchers, two web services and
     * ConfigSharedUseCase. ConfigSharedUseCase is resolved from the same graph. If its own
     * dependencies, direct or indirect, required PackagesRepository without a Provider or Lazy in
     * between, Dagger would report a dependency cycle at compile time.
     */
    @Provides
    @Singleton
    fun providePackagesRepository(
        coroutineDispatchers: CoroutineDispatchers,
        service: TopUpPackagesWebService,
        confirmWebService: ConfirmWebService,
        configSharedUseCase: ConfigSharedUseCase
    ): PackagesRepository {
        // PackagesRepositoryImp takes the dispatchers first and the use case last, and the call
        // mirrors that order exactly. The four types are distinct, so a misordered call would not
        // compile.
        return PackagesRepositoryImp(coroutineDispatchers,service,confirmWebService,configSharedUseCase)
    }

    /**
     * Dagger keys this binding on the return type, TopUpRepository, and ignores the method name,
     * so consumers inject TopUpRepository. Renaming the method changes nothing for them.
     */
    @Provides
    @Singleton
    fun provideChargeRepository(
        service: TopUpRechargeWebService,
        confirmWebService: ConfirmWebService
    ): TopUpRepository {
        return TopUpRepositoryImp(service,confirmWebService)
    }

    @Provides
    @Singleton
    fun provideQrRepository(
        service: QrWebService
    ): QrRepository {
        return QrRepositoryImpl(service)
    }

    /**
     * The direct-debit area is split across four bindings in this module: this one,
     * DirectDebitConfigRepository, DirectDebitPaymentRepository and DDebitAttrRepository. Only
     * this one and the payment repository get a web service. This one is also the only one given
     * CoroutineDispatchers.
     */
    @Provides
    @Singleton
    fun provideDirectDebitRepository(
        service: DirectDebitWebService,
        coroutineDispatchers:CoroutineDispatchers
    ): DirectDebitRepository {
        return DirectDebitRepositoryImpl(service,coroutineDispatchers)
    }

    @Provides
    @Singleton
    fun provideIpgRepository(
        service: PaymentIpgWebService
    ): IpgRepository {
        return IpgRepositoryImp(service)
    }

    /**
     * TopUpInquiryRepository and PaymentsFinalInquiryRepository are separate bindings, each backed
     * by its own inquiry web service.
     */
    @Provides
    @Singleton
    fun provideTopUpInquiryRepository(
        service: TopUpInquiryWebService
    ): TopUpInquiryRepository {
        return TopUpInquiryRepositoryImp(service)
    }

    @Provides
    @Singleton
    fun providePaymentsFinalInquiryRepository(
        service: PaymentsInquiryWebService
    ): PaymentsFinalInquiryRepository {
        return PaymentsFinalInquiryRepositoryImp(service)
    }

    @Provides
    @Singleton
    fun providePhysicalCardRepository(
        service: PhysicalCardWebService
    ): PhysicalCardRepository {
        return PhysicalCardRepositoryImpl(service)
    }

    /**
     * Like PackagesRepositoryImp, BankCardRepositoryImpl receives ConfigSharedUseCase, so the same
     * compile-time cycle rule applies. ConfigSharedUseCase must not depend on BankCardRepository
     * unless that dependency goes through a Provider or Lazy.
     */
    @Provides
    @Singleton
    fun provideBankCardRepository(
        service: BankCardWebService,
        configSharedUseCase: ConfigSharedUseCase,
        dataStoreHelper: DataStoreHelper
    ): BankCardRepository {
        return BankCardRepositoryImpl(service, configSharedUseCase,dataStoreHelper)
    }

    /**
     * The parameter names auth and session, in the provider below, differ from the naming used
     * elsewhere. Dagger matches parameters by type and qualifier only, so an AuthWebService and a
     * SessionWebService are injected regardless of the names.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        auth: AuthWebService,
        dataStoreHelper: DataStoreHelper
    ): AuthRepository {
        return AuthRepositoryImpl(auth,dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideSessionRepository(
        session: SessionWebService,
        dataStoreHelper: DataStoreHelper
    ): SessionRepository {
        return SessionRepositoryImpl(session,dataStoreHelper)
    }

    /**
     * ThirdPartyQrRepository is distinct from both ThirdPartyRepository and QrRepository, and each
     * of the three gets its own web service type.
     */
    @Provides
    @Singleton
    fun provideThirdPartyQrRepository(
        service: ThirdPartyQrWebService
    ): ThirdPartyQrRepository {
        return ThirdPartyQrRepositoryImpl(service)
    }

    /**
     * ShowAppIntroRepositoryImpl has no web service, only DataStoreHelper.
     */
    @Provides
    @Singleton
    fun provideShowAppIntroRepository(
        dataStoreHelper: DataStoreHelper
    ): ShowAppIntroRepository {
        return ShowAppIntroRepositoryImpl(dataStoreHelper)
    }

    /**
     * The wallet repository is built from AccountWalletWebService and DataStoreHelper, in that
     * order, matching its constructor.
     */
    @Provides
    @Singleton
    fun provideWalletBalanceAndTransactionRepository(
        accountWalletWebService: AccountWalletWebService,
        dataStoreHelper: DataStoreHelper
    ): WalletBalanceAndTransactionRepository {
        return WalletBalanceAndTransactionRepositoryImpl(accountWalletWebService, dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideCommentRepository(
        commentWebService: CommentWebService
    ): CommentRepository {
        return CommentRepositoryImpl(commentWebService)
    }

    @Provides
    @Singleton
    fun provideCreditTransferRepository(
        creditTransferWebService: CreditTransferWebService
    ): CreditTransferRepository {
        return CreditTransferRepositoryImpl(creditTransferWebService)
    }

    /**
     * The method name lacks the Repository suffix used elsewhere, but Dagger binds on the return
     * type, PassAuthRepository.
     */
    @Provides
    @Singleton
    fun providePassAuth(
       service: PassAuthWebService
    ): PassAuthRepository {
        return PassAuthRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideHubRepository(
        hubWebService: HubWebService
    ): HubRepository {
        return HubRepositoryImpl(hubWebService)
    }

    @Provides
    @Singleton
    fun provideVoucherRepository(
        voucherWebService: VoucherWebService
    ): VoucherRepository {
        return VoucherRepositoryImpl(voucherWebService)
    }

    /**
     * CarWebService feeds three repositories built here: CarViolationRepositoryImpl,
     * PlateRepositoryImp and CarTollRepositoryImpl. This method is named provideCarRepository but
     * binds CarViolationRepository, and that return type is what consumers inject.
     */
    @Provides
    @Singleton
    fun provideCarRepository(
        carWebService: CarWebService,
        dataStoreHelper: DataStoreHelper
    ): CarViolationRepository {
        return CarViolationRepositoryImpl(carWebService, dataStoreHelper)
    }
    /**
     * PlateRepositoryImp takes DataStoreHelper before the web service, the reverse of most
     * constructors here, and the call passes them in that order. Because the two types differ, a
     * swapped call would fail to compile instead of passing the wrong object.
     */
    @Provides
    @Singleton
    fun providePLateRepository(
        dataStoreHelper: DataStoreHelper,
        service: CarWebService
    ): PlateRepository {
        return PlateRepositoryImp(dataStoreHelper,service)
    }

    @Provides
    @Singleton
    fun provideGeoRepository(
        geoWebService: GeoWebService
    ): GeoRepository {
        return GeoRepositoryImp(geoWebService)
    }

    /**
     * CreditWebServices is shared by three repositories built here: CreditRepositoryImpl,
     * CloseCreditRepositoryImpl and CreditManagementRepositoryImpl. CreditManagementRepositoryImpl
     * also receives CreditManagementWebService.
     */
    @Provides
    @Singleton
    fun provideCreditRepository(
        creditService: CreditWebServices,
        dataStoreHelper: DataStoreHelper
    ): CreditRepository {
        return CreditRepositoryImpl(creditService,dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideCloseCreditRepository(
        creditService: CreditWebServices,
        dataStoreHelper: DataStoreHelper
    ): CloseCreditRepository {
        return CloseCreditRepositoryImpl(creditService)
    }

    @Provides
    @Singleton
    fun provideCharityRepository(
        charityWebService: CharityWebService,
        dataStoreHelper: DataStoreHelper
    ): CharityRepository {
        return CharityRepositoryImp(charityWebService,dataStoreHelper)
    }

    /**
     * CreditManagementRepositoryImpl is the only credit repository here that takes two web
     * services. They are passed as CreditManagementWebService first, then CreditWebServices, then
     * DataStoreHelper.
     */
    @Provides
    @Singleton
    fun provideCreditManagementRepository(
        creditManagementWebService: CreditManagementWebService,
        creditWebServices: CreditWebServices,
        dataStoreHelper: DataStoreHelper
    ): CreditManagementRepository {
        return CreditManagementRepositoryImpl(creditManagementWebService, creditWebServices, dataStoreHelper)
    }

    /**
     * TimeRepositoryImpl takes DataStoreHelper first and TimeWebService second.
     * SplashTimeRepositoryImpl, provided next from the same package, receives no web service at
     * all. Kotlin permits the trailing comma after the last parameter, and it has no effect.
     */
    @Provides
    @Singleton
    fun provideTimeRepository(
        dataStoreHelper: DataStoreHelper,
        timeWebService: TimeWebService,
    ): TimeRepository {
        return TimeRepositoryImpl(dataStoreHelper, timeWebService)
    }

    @Provides
    @Singleton
    fun provideSplashTimeRepository(
        dataStoreHelper: DataStoreHelper
    ): SplashTimeRepository {
        return SplashTimeRepositoryImpl(dataStoreHelper)
    }

    /**
     * RefundAmountRepository, from the cash_out package, is separate from CashOutRepository. It is
     * backed by RefundWebService, while CashOutRepository uses PaymentCashOutWebService.
     */
    @Provides
    @Singleton
    fun provideRefundRepository(
        refundWebService: RefundWebService
    ): RefundAmountRepository {
        return RefundAmountRepositoryImpl(refundWebService)
    }

    /**
     * The key is ThemeConfigRepository, whatever the method name says, and its implementation
     * reads its input only from DataStoreHelper.
     */
    @Provides
    @Singleton
    fun provideThemeModeRepository(
        dataStoreHelper: DataStoreHelper
    ): ThemeConfigRepository {
        return ThemeConfigRepositoryImpl(dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideOrgCreditRepository(
        webService: OrgCreditWebService
    ): OrgCreditRepository {
        return OrgCreditRepositoryImpl(webService)
    }

    /**
     * NegativeScoreRepositoryImpl and ShayradRepositoryImpl, provided next, are both built on
     * ShayradWebService. Only ShayradRepositoryImpl also receives DataStoreHelper.
     */
    @Provides
    @Singleton
    fun provideNegativeScoreRepository(
        webService: ShayradWebService
    ): NegativeScoreRepository {
        return NegativeScoreRepositoryImpl(webService)
    }

    @Provides
    @Singleton
    fun provideShayradRepository(
        shayradWebService: ShayradWebService,
        dataStoreHelper: DataStoreHelper
    ): ShayradRepository {
        return ShayradRepositoryImpl(shayradWebService, dataStoreHelper)
    }

    /**
     * This is the third consumer of CarWebService in this module, bound under CarTollRepository.
     */
    @Provides
    @Singleton
    fun provideFreewayTollsRepository(
        webService: CarWebService
    ): CarTollRepository {
        return CarTollRepositoryImpl(webService)
    }

    @Provides
    @Singleton
    fun provideLocalRepository(
        dataStoreHelper: DataStoreHelper
    ): LocalRepository {
        return LocalRepositoryImpl(dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideCarPriceRepository(
        webService: CarPriceWebService
    ): CarPriceRepository {
        return CarPriceRepositoryImp(webService)
    }

    /**
     * This BannerRepository singleton is also the dependency of ShopBannerRepositoryImpl at the
     * end of the module. Every BannerRepository consumer and the shop banner repository therefore
     * work on one shared instance.
     */
    @Provides
    @Singleton
    fun provideHomeBannerRepository(
        webService: BannerWebService
    ): BannerRepository {
        return BannerRepositoryImpl(webService)
    }


    /**
     * OtpTimerHandlingRepository is separate from OtpRepository. It receives only DataStoreHelper
     * and no OtpWebService.
     */
    @Provides
    @Singleton
    fun provideOtpTimerHandlingRepository(
        dataStoreHelper: DataStoreHelper
    ): OtpTimerHandlingRepository {
        return OtpTimerHandlingRepositoryImpl(dataStoreHelper)
    }

    /**
     * BankConfigRepositoryImpl is built from DataStoreHelper alone, like several other
     * configuration-style repositories in this module.
     */
    @Provides
    @Singleton
    fun provideBankConfigRepository(
        dataStoreHelper: DataStoreHelper
    ): BankConfigRepository {
        return BankConfigRepositoryImpl(dataStoreHelper)
    }


    @Provides
    @Singleton
    fun provideDirectDebitConfigRepository(
       dataStoreHelper: DataStoreHelper
    ): DirectDebitConfigRepository {
        return DirectDebitConfigRepositoryImpl(dataStoreHelper)
    }

    @Provides
    @Singleton
    fun provideDirectDebitPaymentRepository(
        webService: DirectDebitPaymentWebService
    ): DirectDebitPaymentRepository {
        return DirectDebitPaymentRepositoryImpl(webService)
    }

    @Provides
    @Singleton
    fun provideDirectDebitAttrRepository(
       dataStoreHelper: DataStoreHelper
    ): DDebitAttrRepository {
        return DDebitAttrRepositoryImpl(dataStoreHelper)
    }

    /**
     * This is the only provider with no parameters. As a singleton, the single ErrorRepositoryImpl
     * created on first request is shared by every consumer in the component, so any state it holds
     * is application-wide.
     */
    @Provides
    @Singleton
    fun provideErrorRepository(): ErrorRepository {
        return ErrorRepositoryImpl()
    }

    @Provides
    @Singleton
    fun providePageNameRepository(
        pageNameWebService: PageNameWebService
    ): PageNameRepository {
        return PageNameRepositoryImpl(pageNameWebService)
    }
    /**
     * This provider depends on another repository rather than a web service. Dagger obtains
     * ShopConfigRepository through provideShopConfigRepository even though that method is declared
     * further down. ShopHomeRepositoryImpl is the only one of the six ShopConfigRepository
     * consumers that also receives DataStoreHelper.
     */
    @Provides
    @Singleton
    fun provideShopHomeEntityRepository(
        shopConfigRepository: ShopConfigRepository,
        dataStoreHelper: DataStoreHelper
    ): ShopHomeRepository =
        ShopHomeRepositoryImpl(shopConfigRepository,dataStoreHelper)

    @Provides
    @Singleton
    fun provideCategoryEntityRepository(
        shopConfigRepository: ShopConfigRepository,
    ): ShopCategoryRepository =
        ShopCategoryRepositoryImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideNewShopRepository(
        shopConfigRepository: ShopConfigRepository,
    ): ShopRepository =
        ShopRepositoryImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideTagEntityRepository(
        shopConfigRepository: ShopConfigRepository,
    ): ShopTagRepository =
        ShopTagRepositoryImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideLabelEntityRepository(
        shopConfigRepository: ShopConfigRepository,
    ): ShopLabelRepository =
        ShopLabelRepositoryImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideInfoEntityRepository(
        shopConfigRepository: ShopConfigRepository,
    ): ShopInfoRepository =
        ShopInfoRepositoryImpl(shopConfigRepository)

    @Provides
    @Singleton
    fun provideShopConfigRepository(
        dataStoreHelper: DataStoreHelper
    ): ShopConfigRepository =
        ShopConfigRepositoryImpl(dataStoreHelper)

    /**
     * Unlike the other new_shop repositories, NewShopDetailsRepositoryImp is built on
     * NewShopWebService and not on ShopConfigRepository.
     */
    @Provides
    @Singleton
    fun provideNewShopDetailsRepository(
        webService: NewShopWebService
    ): NewShopDetailsRepository =
        NewShopDetailsRepositoryImp(webService)

    /**
     * ShopBannerRepositoryImpl wraps the BannerRepository binding from provideHomeBannerRepository
     * instead of a web service. Changing which implementation is bound to BannerRepository
     * therefore also changes what this repository receives.
     */
    @Provides
    @Singleton
    fun provideShopBannerRepository(
        bannerRepository: BannerRepository
    ): ShopBannerRepository =
        ShopBannerRepositoryImpl(bannerRepository)
}
