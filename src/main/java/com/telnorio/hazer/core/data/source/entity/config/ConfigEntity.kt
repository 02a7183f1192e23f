package com.telnorio.hazer.core.data.source.entity.config

/**
 * Every property has a default except clubServices and rewards, so callers must always pass those
 * two; the rest can be omitted, leaving empty lists, blank strings or default-built entities
 * rather than null. Only invitationText is nullable, and its default is an empty string, so code
 * reading it must handle both null and empty. Some collections are val and others var, but every
 * one is a mutable ArrayList, so contents can change even where the reference cannot. Being a data
 * class, equals and copy compare and share these lists by reference, so a copy that mutates a list
 * changes the original too. extraServiceTimeOut defaults to zero when absent.
 */
data class ConfigEntity(
    /**
     *
     * qr code providers
     *
     */
    val qrProvider:ArrayList<QrProviderEntity> = arrayListOf(),
    /**
     *
     * top-up info
     *
     */
    val topUpInfo:ArrayList<TopUpInfoEntity> = arrayListOf(),
    /**
     *
     * subscription durations
     *
     */
    val packageDurationFilters:ArrayList<PackageDurationFilterEntity> = arrayListOf(),
    /**
     *
     * تحت بخش درباره ما
     *
     */
    var aboutUs: String = "",
    /**
     *
     * register terms and conditions
     *
     */
    var registerTerms: String = "",
    /**
     *
     * لیست بانک ها
     *
     */
    var bankInfo:ArrayList<BankInfoEntity> = arrayListOf(),
    /**
     *
     * لیست ععامل و سرویس انتقال کارت به کارت
     *
     */
    var cardTransferProviders:ArrayList<CardTransferProvidersEntity> = arrayListOf(),
    /**
     *
     * application configs
     *
     */
    var configurations: ConfigurationsEntity = ConfigurationsEntity(),
    /**
     *
     * لیست ارائه دهندگان صنندوق بانکی
     *
     */
    var directDebitProviders:ArrayList<DirectDebitProvidersEntity> = arrayListOf(),
    /**
     *
     * راهنمای صندوق بانکی
     *
     */
    var directDebitInfo:ArrayList<FaqModelEntity> = arrayListOf(),
    /**
     *
     * سوالات متداول صندوق بانکی
     *
     */
    var directDebitFaq:ArrayList<FaqModelEntity> = arrayListOf(),
    /**
     *
     * لیست کد خظاها
     *
     */
    var errorCodes:ArrayList<ErrorCodeEntity> = arrayListOf(),
    /**
     *
     * لیست تصاویر قبض
     *
     */
    var billInfo:ArrayList<BillIconsEntity> = arrayListOf(),
    /**
     *
     * سوالات متداول
     *
     */
    var faqList:ArrayList<FaqEntity> = arrayListOf(),
    /**
     *
     * حداقل و حداکثر مبلغ قابل شارژ کیف برای افزایش موجودی کیف پول
     *
     */
    var walletLimit: WalletLimitEntity = WalletLimitEntity(),
    /**
     *
     * حداقل و حداکثر مبلغ قابل انتقال کارت به کارت برای انتقال از کارت به کارت
     *
     */
    var cardTransferLimit: CardTransferLimitEntity = CardTransferLimitEntity(),
    /**
     *
     * حداقل و حداکثر مبلغ کارت شارژ
     *
     */
    var cardPurchaseLimit: CardPurchaseLimitEntity = CardPurchaseLimitEntity(),
    /**
     *
     * لینک های لازم برای وب سایت شاپ اپلیکیشن
     *
     */
    var webUrls: WebUrlsEntity = WebUrlsEntity(),

    var version: VersionEntity = VersionEntity(),

    val clubServices: ClubServicesEntity,
    val rewards: RewardsEntity,
    /**
     *
     * درگاه های پرداخت
     *
     */
    var paymentOptions: PaymentOptionsEntity = PaymentOptionsEntity(),
    /**
     *
     * دستگاه های فروش
     *
     */
    var acceptors:ArrayList<AcceptorEntity> = arrayListOf(),
    /**
     *
     * ارائه دهندگان کیف پول
     *
     */
    var walletProviders: WalletProviderEntity = WalletProviderEntity(),
    /**
     *
     * بنر ها
     *
     */
    var banners: BannersEntity = BannersEntity(),
    /**
     *
     * کد مشخصات ارور ها
     *
     */
    var errorMessages:ArrayList<ErrorCodeEntity> = arrayListOf(),

    var invitationText:String? = "",

    var games: ArrayList<GameModelEntity> = arrayListOf(),

    var extraService: ArrayList<ExtraServiceEntity> = arrayListOf(),

    var extraServiceTimeOut: Int = 0
){
    // The empty companion object lets extension functions and factory helpers be declared on
    // ConfigEntity itself.
    companion object
}
