/*
 * Holds a device configuration as one data class that groups lists, text, limits and nested
 * settings objects, each filled with an empty or default value unless the caller passes one.
 */
package com.telnorio.hazer.core.data.source.entity.device

/**
 * Only clubServices and rewards lack defaults, so every construction must supply those two, while
 * any other argument may be left out. Equality, hashCode and copy cover all constructor
 * properties, including the mutable var fields and ArrayLists, so changing one of them changes how
 * the instance compares. invitationText is the only nullable field, and extraServiceTimeOut
 * defaults to zero.
 */
data class ConfigEntity(
    val qrProvider:           ArrayList<QrProvider>           = arrayListOf(),
    val topUpInfo:           ArrayList<TopupInfo>           = arrayListOf(),
    val packageDurationFilters: ArrayList<PackageDurationFilter> = arrayListOf(),
    var aboutUs                   : String              = "",
    var registerTerms             : String              = "",
    var bankInfo                  : ArrayList<BankInfo> = arrayListOf(),
    var cardTransferProviders     : ArrayList<CardTransferProviders> = arrayListOf(),
    var configurations            : Configurations      = Configurations(),
    var directDebitProviders      : ArrayList<DirectDebitProviders> = arrayListOf(),
    var directDebitInfo           : ArrayList<FaqModel> = arrayListOf(),
    var directDebitFaq            : ArrayList<FaqModel> = arrayListOf(),
    var errorCodes                : ArrayList<ErrorCode> = arrayListOf(),
    var billInfo                  : ArrayList<BillIcons> = arrayListOf(),
    var faqList                   : ArrayList<Faq> = arrayListOf(),
    var walletLimit               : WalletLimit = WalletLimit(),
    var cardTransferLimit         : CardTransferLimit = CardTransferLimit(),
    var cardPurchaseLimit         : CardPurchaseLimit = CardPurchaseLimit(),
    var webUrls                   : WebUrls      = WebUrls(),
    var version                   : Version      = Version(),
    val clubServices              : ClubServices,
    val rewards                   : Rewards,
    var paymentOptions            : PaymentOptions      = PaymentOptions(),
    var acceptors                 : ArrayList<Acceptor> = arrayListOf(),
    var walletProviders           : WalletProvider = WalletProvider(),
    var banners                   : Banners = Banners(),
    var errorMessages             : ArrayList<ErrorCodes> = arrayListOf(),
    var invitationText            : String? = "",
    var games                     : ArrayList<GameModel> = arrayListOf(),
    var extraService              : ArrayList<ExtraService> = arrayListOf(),
    var extraServiceTimeOut       : Int = 0

) {
    // The empty companion lets extension functions be declared on ConfigEntity.Companion and
    // called through the class name.
    companion object
}
