/*
 * Describes one configuration response as a single object that Gson fills by matching JSON keys to
 * the @SerializedName values. The fields cover payment and top-up providers, limits, banners,
 * FAQs, error texts, version data and web links. Several Kotlin property names differ from their
 * JSON keys. For example, "terms" fills registerTerms, "errorDefs" fills errorCodes,
 * "walletMerchants" fills acceptors and "extraServices_V2" fills extraServiceResp. Renaming a
 * property therefore does not change the JSON key it reads.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Every field except clubServices and rewards has a default of an empty list, an empty string,
 * zero or an empty nested object. Code that builds this class in Kotlin must pass those two
 * explicitly and may leave out the rest. Both invitationText and extraServiceResp are nullable, so
 * readers of those two must handle null. The others are declared non-null.
 */
data class ConfigRemoteResponse(
    @SerializedName("QRProviders") var qRProviderResp: ArrayList<QrProviderResp> = arrayListOf(),
    @SerializedName("TopupInfoResp") val topupInfoResp: ArrayList<TopupInfoResp> = arrayListOf(),
    @SerializedName("packageDurationFilters") val packageDurationFilters: ArrayList<PackageDurationFilterResp> = arrayListOf(),
    @SerializedName("aboutUs") var aboutUs: String = "",
    @SerializedName("terms") var registerTerms: String = "",
    @SerializedName("bankInfo") var bankInfo: ArrayList<BankInfoResp> = arrayListOf(),
    @SerializedName("cardTransferProviders") var cardTransferProviders: ArrayList<CardTransferProvidersResp> = arrayListOf(),
    @SerializedName("configurations") var configurations: ConfigurationsResp = ConfigurationsResp(),
    @SerializedName("directDebitProviders") var directDebitProviders: ArrayList<DirectDebitProvidersResp> = arrayListOf(),
    @SerializedName("directDebitInfo") var directDebitInfo: ArrayList<FaqModelResp> = arrayListOf(),
    @SerializedName("directDebitFaq") var directDebitFaq: ArrayList<FaqModelResp> = arrayListOf(),
    @SerializedName("errorDefs") var errorCodes: ArrayList<ErrorCodeResp> = arrayListOf(),
    @SerializedName("billInfo") var billInfo: ArrayList<BillIconsResp> = arrayListOf(),
    @SerializedName("faq") var faqList: ArrayList<FaqResp> = arrayListOf(),
    @SerializedName("walletLimit") var walletLimit: WalletLimitResp = WalletLimitResp(),
    @SerializedName("homeBanners") var homeBanners: ArrayList<BannerModel> = arrayListOf(),
    @SerializedName("cardTransferLimit") var cardTransferLimit: CardTransferLimitResp = CardTransferLimitResp(),
    @SerializedName("cardPurchaseLimit") var cardPurchaseLimit: CardPurchaseLimitResp = CardPurchaseLimitResp(),
    @SerializedName("webUrls") var webUrls: WebUrlsResp = WebUrlsResp(),
    @SerializedName("version") var version: VersionResp = VersionResp(),
    @SerializedName("club") val clubServices: ClubServicesResp,
    @SerializedName("rewardsPage") val rewards: RewardsResp,
    @SerializedName("paymentOptions") var paymentOptions: PaymentOptionsResp = PaymentOptionsResp(),
    @SerializedName("walletMerchants") var acceptors: ArrayList<AcceptorResp> = arrayListOf(),
    @SerializedName("walletProviders") var walletProviders: WalletProviderResp = WalletProviderResp(),
    @SerializedName("banners") var banners: BannersResp = BannersResp(),
    @SerializedName("errorMessages") var errorMessages: ArrayList<ErrorCodesResp> = arrayListOf(),
    @SerializedName("invitationText") var invitationText: String? = "",
    @SerializedName("gameItems") var games: ArrayList<GameModelResp> = arrayListOf(),
    @SerializedName("extraServices_V2") var extraServiceResp: ArrayList<ExtraServiceResp>? = arrayListOf(),
    @SerializedName("extraServiceTimeOut") var extraServiceTimeOut: Int = 0

)
