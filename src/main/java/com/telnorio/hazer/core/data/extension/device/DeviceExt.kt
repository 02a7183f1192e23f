/*
 * Converts the remote configuration and device responses into the app's entity types. toAppConfig
 * is the entry point: it takes a ConfigRemoteResponse, runs each section through its own converter
 * and passes the results to the ConfigEntity constructor. Converters nest, so a section such as
 * club services or rewards is built by calling the converters for its children in turn. Each list
 * converter maps its items one by one into a new ArrayList in the same order. The functions share
 * no state and can be called in any order, and the last two convert device-info and server-time
 * responses apart from the config.
 */
package com.telnorio.hazer.core.data.extension.device

import com.telnorio.hazer.core.data.source.entity.club.GamesTable
import com.telnorio.hazer.core.data.source.entity.device.Acceptor
import com.telnorio.hazer.core.data.source.entity.device.AndroidVersion
import com.telnorio.hazer.core.data.source.entity.device.BankInfo
import com.telnorio.hazer.core.data.source.entity.device.Banner
import com.telnorio.hazer.core.data.source.entity.device.BannerData
import com.telnorio.hazer.core.data.source.entity.device.Banners
import com.telnorio.hazer.core.data.source.entity.device.BillIcons
import com.telnorio.hazer.core.data.source.entity.device.Button
import com.telnorio.hazer.core.data.source.entity.device.CardPurchaseLimit
import com.telnorio.hazer.core.data.source.entity.device.CardTransferHome
import com.telnorio.hazer.core.data.source.entity.device.CardTransferLimit
import com.telnorio.hazer.core.data.source.entity.device.CardTransferProviders
import com.telnorio.hazer.core.data.source.entity.device.ClubServices
import com.telnorio.hazer.core.data.source.entity.device.ConfigEntity
import com.telnorio.hazer.core.data.source.entity.device.Configurations
import com.telnorio.hazer.core.data.source.entity.device.Coupon
import com.telnorio.hazer.core.data.source.entity.device.CouponBanner
import com.telnorio.hazer.core.data.source.entity.device.DirectDebitProviders
import com.telnorio.hazer.core.data.source.entity.device.DiscountBanner
import com.telnorio.hazer.core.data.source.entity.device.ErrorCode
import com.telnorio.hazer.core.data.source.entity.device.ErrorCodes
import com.telnorio.hazer.core.data.source.entity.device.ExtraBanners
import com.telnorio.hazer.core.data.source.entity.device.ExtraData
import com.telnorio.hazer.core.data.source.entity.device.ExtraDataShop
import com.telnorio.hazer.core.data.source.entity.device.ExtraService
import com.telnorio.hazer.core.data.source.entity.device.ExtraServiceAction
import com.telnorio.hazer.core.data.source.entity.device.FanHome
import com.telnorio.hazer.core.data.source.entity.device.Faq
import com.telnorio.hazer.core.data.source.entity.device.FaqModel
import com.telnorio.hazer.core.data.source.entity.device.GameCenterBanner
import com.telnorio.hazer.core.data.source.entity.device.GameModel
import com.telnorio.hazer.core.data.source.entity.device.KeepyUppyBanner
import com.telnorio.hazer.core.data.source.entity.device.Lottery
import com.telnorio.hazer.core.data.source.entity.device.Message
import com.telnorio.hazer.core.data.source.entity.device.PackageDurationFilter
import com.telnorio.hazer.core.data.source.entity.device.PaymentOptions
import com.telnorio.hazer.core.data.source.entity.device.Player
import com.telnorio.hazer.core.data.source.entity.device.PointingPlayers
import com.telnorio.hazer.core.data.source.entity.device.QrProvider
import com.telnorio.hazer.core.data.source.entity.device.RechargeType
import com.telnorio.hazer.core.data.source.entity.device.Rewards
import com.telnorio.hazer.core.data.source.entity.device.SendDeviceInfoEntity
import com.telnorio.hazer.core.data.source.entity.device.ServerTimeEntity
import com.telnorio.hazer.core.data.source.entity.device.ServiceUpdating
import com.telnorio.hazer.core.data.source.entity.device.Services
import com.telnorio.hazer.core.data.source.entity.device.ShopHome
import com.telnorio.hazer.core.data.source.entity.device.TimerEntity
import com.telnorio.hazer.core.data.source.entity.device.TopPlayer
import com.telnorio.hazer.core.data.source.entity.device.TopupInfo
import com.telnorio.hazer.core.data.source.entity.device.Version
import com.telnorio.hazer.core.data.source.entity.device.WalletHome
import com.telnorio.hazer.core.data.source.entity.device.WalletLimit
import com.telnorio.hazer.core.data.source.entity.device.WalletPointBanners
import com.telnorio.hazer.core.data.source.entity.device.WalletPointBannersBannerItem
import com.telnorio.hazer.core.data.source.entity.device.WalletProvider
import com.telnorio.hazer.core.data.source.entity.device.WalletProviderDetails
import com.telnorio.hazer.core.data.source.entity.device.WebUrls
import com.telnorio.hazer.core.data.source.remote.apiModel.config.AcceptorResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.AndroidVersionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BankInfoResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BannerDataResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BannerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BannersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BillIconsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ButtonResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardPurchaseLimitResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferLimitResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferProvidersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ClubServicesResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigurationsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CouponBannerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CouponResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DirectDebitProvidersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DiscountBannerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ErrorCodeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ErrorCodesResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExtraBannersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExtraDataResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExtraDataResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExtraServiceActionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExtraServiceResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.FanHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.FaqModelResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.FaqResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.GameCenterBannerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.GameModelResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.GamesTableResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.KeepyUppyBannerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.LotteryResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MessageResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PackageDurationFilterResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PaymentOptionsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PlayerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PointingPlayersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.QrProviderResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RechargeTypeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RewardsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceUpdatingResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServicesResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TimerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TopPlayerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TopupInfoResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.VersionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletLimitResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletPointBannersBannerItemResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletPointBannersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletProviderDetailsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletProviderResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WebUrlsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.device.SendDeviceInfoResp
import com.telnorio.hazer.core.data.source.remote.apiModel.device.TimeResp

/**
 * Builds the whole ConfigEntity in one pass: each section is converted into a local, then the
 * locals are handed to the constructor by name, so adding a field means adding both a local and a
 * matching named argument. Every section except extraServiceResp is converted with a plain call on
 * a non-null extension, so those properties must have non-null types for this to compile.
 */
fun ConfigRemoteResponse.toAppConfig(): ConfigEntity {
    val qrProviders = qRProviderResp.toQrProviders()

    // toTopUpInfo has both a single-item and an ArrayList overload; the declared type of
    // topupInfoResp fixes at compile time which one runs here.
    val topupInfo = topupInfoResp.toTopUpInfo()

    // The local has the same name as the property, but a Kotlin local is not in scope in its own
    // initializer, so the right-hand side reads the receiver's packageDurationFilters; the same
    // holds for the other same-named locals below.
    val packageDurationFilters = packageDurationFilters.toPackageDurationFilters()

    // aboutUs and registerTerms are copied through unchanged, with no conversion.
    val aboutUs = aboutUs

    val registerTerms = registerTerms

    val bankInfo = bankInfo.toBankInfos()

    val cardTransferProviders = cardTransferProviders.toCardTransferProviders()

    val configurations = configurations.toConfigurations()

    val directDebitProviders = directDebitProviders.toDirectDebitProviders()

    // directDebitInfo and directDebitFaq use the same FAQ converter, so both come out with
    // isHeader and isShowDescription set to false on every item.
    val directDebitInfo = directDebitInfo.toFaqModels()

    val directDebitFaq = directDebitFaq.toFaqModels()

    // toErrorCodeList maps ErrorCodeResp into ErrorCode. It stays distinct from toErrorCodes
    // because both take an ArrayList receiver and would clash on the JVM if they shared one name.
    val errorCodes = errorCodes.toErrorCodeList()

    val billInfo = billInfo.toBillIcons()

    val faqList = faqList.toFaqs()

    // Each of the three limit sections becomes a single object, not a list.
    val walletLimit = walletLimit.toWalletLimit()

    val cardTransferLimit = cardTransferLimit.toCardTransferLimit()

    val cardPurchaseLimit = cardPurchaseLimit.toCardPurchaseLimit()

    val webUrls = webUrls.toWebUrls()

    val version = version.toVersion()

    val clubServices = clubServices.toClubServices()

    val rewards = rewards.toRewards()

    val paymentOptions = paymentOptions.toPaymentOptions()

    val acceptors = acceptors.toAcceptors()

    // walletProviders goes through the single-object toWalletProvider, so the result is one
    // WalletProvider holding the mapped card samples.
    val walletProviders = walletProviders.toWalletProvider()

    // toBanners is defined both for ArrayList<BannerResp> and for BannersResp; the declared type
    // of banners decides which one runs, and so whether a list or a Banners object is produced.
    val banners = banners.toBanners()

    // errorMessages goes through toErrorCodes, which yields ErrorCodes items. That is a separate
    // path from errorCodes above, which uses toErrorCodeList and yields ErrorCode items. The two
    // lists are built from different response types and must not be swapped.
    val errorMessages = errorMessages.toErrorCodes()

    // invitationText is carried under the local name shareApp and goes back into ConfigEntity as
    // invitationText.
    val shareApp = invitationText

    val games = games.toGameModels()

    // extraServiceResp is the only section behind a safe call: a null becomes an empty ArrayList,
    // so ConfigEntity gets a list either way. For example, a response with no extra services
    // yields an extraService list of size 0, not null.
    val extraServices = extraServiceResp?.toExtraServices() ?: ArrayList()

    // extraServiceTimeOut is copied as is, with no conversion or default.
    val timOutForServices = extraServiceTimeOut


    // Named arguments keep each section bound to the right constructor parameter whatever the
    // parameter order is.
    return ConfigEntity(
        qrProvider = qrProviders,
        topUpInfo = topupInfo,
        packageDurationFilters = packageDurationFilters,
        aboutUs = aboutUs,
        registerTerms = registerTerms,
        bankInfo = bankInfo,
        cardTransferProviders = cardTransferProviders,
        configurations = configurations,
        directDebitProviders = directDebitProviders,
        directDebitInfo = directDebitInfo,
        directDebitFaq = directDebitFaq,
        errorCodes = errorCodes,
        billInfo = billInfo,
        faqList = faqList,
        walletLimit = walletLimit,
        cardTransferLimit = cardTransferLimit,
        cardPurchaseLimit = cardPurchaseLimit,
        webUrls = webUrls,
        version = version,
        clubServices = clubServices,
        rewards = rewards,
        paymentOptions = paymentOptions,
        acceptors = acceptors,
        walletProviders = walletProviders,
        banners = banners,
        errorMessages = errorMessages,
        invitationText = shareApp,
        games = games,
        extraService = extraServices,
        extraServiceTimeOut = timOutForServices
    )
}

/**
 * The arguments are positional, so their order must match QrProvider's constructor: bankId, then
 * status, then title.
 */
fun QrProviderResp.toQrProvider(): QrProvider =
    QrProvider(this.bankId, status,title)

/**
 * map builds a List and toCollection copies it into a new ArrayList so the return type matches.
 * Order is kept, and an empty input yields an empty ArrayList. Every list converter below follows
 * this pattern.
 */
fun ArrayList<QrProviderResp>.toQrProviders(): ArrayList<QrProvider> =
    map { it.toQrProvider() }.toCollection(ArrayList())

/**
 * Named and positional arguments are mixed here. Kotlin accepts this only because imageUrl and
 * operatorId stand in the constructor's first two positions, so the positional recharge types,
 * status and title must be the third to fifth parameters.
 */
fun TopupInfoResp.toTopUpInfo(): TopupInfo =
    TopupInfo(
        imageUrl = this.imageUrl, operatorId = this.operatorId, this.rechargeTypeResps.toRechargeTypes(),
        this.status, this.title
    )

/**
 * The list overload of toTopUpInfo; each item goes through the single-item version above.
 */
fun ArrayList<TopupInfoResp>.toTopUpInfo(): ArrayList<TopupInfo> =
    map { it.toTopUpInfo() }.toCollection(ArrayList())


/**
 * The values are positional in the order amounts, code, title, description.
 */
fun RechargeTypeResp.toRechargeType(): RechargeType =
    RechargeType(this.amounts, code, title, description)


fun ArrayList<RechargeTypeResp>.toRechargeTypes(): ArrayList<RechargeType> =
    map { it.toRechargeType() }.toCollection(ArrayList())


/**
 * Copies title, durationType and duration positionally, in that order.
 */
fun PackageDurationFilterResp.toPackageDurationFilter(): PackageDurationFilter =
    PackageDurationFilter(this.title, this.durationType, this.duration)

fun ArrayList<PackageDurationFilterResp>.toPackageDurationFilters(): ArrayList<PackageDurationFilter> =
    map { it.toPackageDurationFilter() }.toCollection(ArrayList())


/**
 * Four values are passed positionally: bankId, cardNumberPrefixList, title, url.
 */
fun BankInfoResp.toBankInfo(): BankInfo =
    BankInfo(this.bankId, cardNumberPrefixList, title, url)

fun ArrayList<BankInfoResp>.toBankInfos(): ArrayList<BankInfo> =
    map { it.toBankInfo() }.toCollection(ArrayList())


/**
 * minAmount and maxAmount are the second and third positional arguments; if the constructor lists
 * them the other way round, the range is silently inverted.
 */
fun CardTransferProvidersResp.toCardTransferProvider(): CardTransferProviders =
    CardTransferProviders(this.bankId, minAmount, maxAmount, status)

fun ArrayList<CardTransferProvidersResp>.toCardTransferProviders(): ArrayList<CardTransferProviders> =
    map { it.toCardTransferProvider() }.toCollection(ArrayList())


/**
 * serviceUpdating is the only nullable child here. A null in the response stays null in
 * Configurations rather than becoming a default object.
 */
fun ConfigurationsResp.toConfigurations(): Configurations =
    Configurations(
        baseUrl = this.baseUrl,
        serviceUpdating = this.serviceUpdating?.toServiceUpdating(),
        paymentType = this.paymentType,
        showLogout = this.showLogout
    )


/**
 * The order is endTime, isBackendUpdating, startTime, updatingText, with the two times first and
 * third, so this call must be kept in step with the constructor's parameter order.
 */
fun ServiceUpdatingResp.toServiceUpdating(): ServiceUpdating =
    ServiceUpdating(this.endTime, isBackendUpdating, startTime, updatingText)


/**
 * bankId, setValues and status are passed positionally.
 */
fun DirectDebitProvidersResp.toDirectDebitProvider(): DirectDebitProviders =
    DirectDebitProviders(this.bankId, setValues, status)

fun ArrayList<DirectDebitProvidersResp>.toDirectDebitProviders(): ArrayList<DirectDebitProviders> =
    map { it.toDirectDebitProvider() }.toCollection(ArrayList())

/**
 * The response carries only title and description. isHeader and isShowDescription are fixed to
 * false for each mapped item, so a freshly mapped item is never a header.
 */
fun FaqModelResp.toFaqModel(): FaqModel =
    FaqModel(this.title, description, isHeader = false, isShowDescription = false)

fun ArrayList<FaqModelResp>.toFaqModels(): ArrayList<FaqModel> =
    map { it.toFaqModel() }.toCollection(ArrayList())

/**
 * Converts one ErrorCodeResp. A converter of the same name further down takes ErrorCodesResp and
 * returns ErrorCodes, and Kotlin tells the two apart by receiver type.
 */
fun ErrorCodeResp.toErrorCode(): ErrorCode =
    ErrorCode(this.code, message)

fun ArrayList<ErrorCodeResp>.toErrorCodeList(): ArrayList<ErrorCode> =
    map { it.toErrorCode() }.toCollection(ArrayList())


/**
 * billTypeId, title and iconUrl are passed in that order.
 */
fun BillIconsResp.toBillIcon(): BillIcons =
    BillIcons(this.billTypeId, title, this.iconUrl)


fun ArrayList<BillIconsResp>.toBillIcons(): ArrayList<BillIcons> =
    map { it.toBillIcon() }.toCollection(ArrayList())


/**
 * Nested FAQ lists go through toFaqModels, so the items inside each group also get the false
 * header and description flags.
 */
fun FaqResp.toFaq(): Faq =
    Faq(this.title, this.faqList.toFaqModels())


fun ArrayList<FaqResp>.toFaqs(): ArrayList<Faq> =
    map { it.toFaq() }.toCollection(ArrayList())


/**
 * The limit converters pass maxAmount before minAmount, and the card transfer and card purchase
 * limits below use the same order.
 */
fun WalletLimitResp.toWalletLimit(): WalletLimit =
    WalletLimit(this.maxAmount, minAmount)


fun CardTransferLimitResp.toCardTransferLimit(): CardTransferLimit =
    CardTransferLimit(this.maxAmount, minAmount)


fun CardPurchaseLimitResp.toCardPurchaseLimit(): CardPurchaseLimit =
    CardPurchaseLimit(this.maxAmount, minAmount)


/**
 * Only fruitMarketPage is carried over from the response.
 */
fun WebUrlsResp.toWebUrls(): WebUrls =
    WebUrls(this.fruitMarketPage)


/**
 * Only the Android part of the version response is kept, wrapped in Version.
 */
fun VersionResp.toVersion(): Version =
    Version(this.androidVersion.toAndroidVersion())


/**
 * Seven positional values go in the order currentVersion, minVersion, currentBuildNumber,
 * minBuildNumber, downloadLink, paymentType, releaseNote, so any change to AndroidVersion's
 * parameter order must be mirrored here.
 */
fun AndroidVersionResp.toAndroidVersion(): AndroidVersion =
    AndroidVersion(
        this.currentVersion,
        minVersion,
        currentBuildNumber,
        minBuildNumber,
        downloadLink,
        paymentType,
        releaseNote
    )


/**
 * Built from three converters, one per child, and none of the children is null-checked.
 */
fun ClubServicesResp.toClubServices(): ClubServices =
    ClubServices(
        gamesTable = this.gamesTable.toGameTable(),
        pointingPlayers = this.pointingPlayers.toPointingPlayers(),
        services = this.services.toServices()
    )


/**
 * GamesTable comes from the club entity package rather than the device one. goalsCount, point,
 * teamTitle and winsCount are passed positionally.
 */
fun GamesTableResp.toGameTable(): GamesTable =
    GamesTable(this.goalsCount, point, teamTitle, winsCount)


/**
 * players and top are mapped by separate converters into Player and TopPlayer lists, and both
 * types take the same four fields.
 */
fun PointingPlayersResp.toPointingPlayers(): PointingPlayers =
    PointingPlayers(this.players.toPlayers(), this.top.toTopPlayers())


fun PlayerResp.toPlayer(): Player =
    Player(this.playerName, playerRole, score, playerImage)


fun ArrayList<PlayerResp>.toPlayers(): ArrayList<Player> =
    map { it.toPlayer() }.toCollection(ArrayList())


fun TopPlayerResp.toTopPlayer(): TopPlayer =
    TopPlayer(this.playerName, playerRole, score, playerImage)


fun ArrayList<TopPlayerResp>.toTopPlayers(): ArrayList<TopPlayer> =
    map { it.toTopPlayer() }.toCollection(ArrayList())


/**
 * The service banners reuse toBanners, whose overload is picked by the type of this.banners, and
 * the message is converted next to them.
 */
fun ServicesResp.toServices(): Services =
    Services(banners = this.banners.toBanners(), message = this.message.toMessage())

/**
 * extraData is converted without a null check, while the other five fields are copied directly.
 */
fun BannerResp.toBanner(): Banner =
    Banner(
        action = this.action,
        actionType = this.actionType,
        extraData = this.extraData.toExtraData(),
        imageUrl = this.imageUrl,
        title = this.title,
        type = this.type
    )

fun ArrayList<BannerResp>.toBanners(): ArrayList<Banner> = map { it.toBanner() }.toCollection(ArrayList())


/**
 * Copies gameTime and maxTimeForPrediction positionally.
 */
fun ExtraDataResp.toExtraData(): ExtraData =
    ExtraData(this.gameTime, maxTimeForPrediction)


/**
 * Five values are passed positionally: action, actionType, confirmationText, messageInfo,
 * shoudShowMessage.
 */
fun MessageResp.toMessage(): Message =
    Message(this.action, actionType, confirmationText, messageInfo, shoudShowMessage)


/**
 * Coupon and lottery are both required here, and each is built by its own converter.
 */
fun RewardsResp.toRewards(): Rewards =
    Rewards(coupon = coupon.toCoupon(), lottery = lottery.toLottery())


/**
 * Only the banner list of the coupon response is kept.
 */
fun CouponResp.toCoupon(): Coupon =
    Coupon(this.banners.toCouponBanners())


/**
 * Follows the Banner mapping but has bannerData in place of extraData. bannerData is converted
 * without a null check.
 */
fun CouponBannerResp.toCouponBanner(): CouponBanner =
    CouponBanner(
        action = this.action,
        actionType = this.actionType,
        imageUrl = this.imageUrl,
        title = this.title,
        type = this.type,
        bannerData = this.bannerData.toBannerData()
    )

/**
 * Wraps couponStr alone.
 */
fun BannerDataResp.toBannerData(): BannerData {
    return BannerData(
        this.couponStr
    )

}

/**
 * Takes any List rather than an ArrayList, yet still returns a new ArrayList through toCollection.
 */
fun List<CouponBannerResp>.toCouponBanners() =
    map { it.toCouponBanner() }.toCollection(ArrayList())


/**
 * button is named in the first position, which lets names and title follow positionally as the
 * second and third parameters.
 */
fun LotteryResp.toLottery(): Lottery =
    Lottery(button = this.button.toButton(), names, title)


/**
 * action is named in the first position, actionType and active fill the second and third
 * positions, and text is named. Kotlin accepts this mix only while the named arguments stand in
 * their own positions.
 */
fun ButtonResp.toButton(): Button =
    Button(action = this.action, actionType, this.active, text = this.text)


/**
 * mciBalanceDisplay and directDebitDisplay are copied positionally.
 */
fun PaymentOptionsResp.toPaymentOptions(): PaymentOptions =
    PaymentOptions(this.mciBalanceDisplay, directDebitDisplay)






/**
 * Only imageUrl is kept.
 */
fun AcceptorResp.toAcceptor(): Acceptor =
    Acceptor(this.imageUrl)


fun ArrayList<AcceptorResp>.toAcceptors(): ArrayList<Acceptor> =
    map { it.toAcceptor() }.toCollection(ArrayList())


/**
 * Only cardSamples is kept, mapped to a list of WalletProviderDetails.
 */
fun WalletProviderResp.toWalletProvider(): WalletProvider =
    WalletProvider(this.cardSamples.toWalletProviderDetails())


/**
 * Each detail carries just its imageUrls.
 */
fun WalletProviderDetailsResp.toWalletProviderDetail(): WalletProviderDetails =
    WalletProviderDetails(this.imageUrls)


fun ArrayList<WalletProviderDetailsResp>.toWalletProviderDetails() =
    map { it.toWalletProviderDetail() }.toCollection(ArrayList())


/**
 * Shares its name with ErrorCodeResp.toErrorCode above, but it has a different receiver and
 * returns ErrorCodes. Calling it on the wrong response type fails to compile, so the two paths
 * cannot mix.
 */
fun ErrorCodesResp.toErrorCode(): ErrorCodes = ErrorCodes(code, message)


/**
 * No return type is declared, so ArrayList<ErrorCodes> is inferred from the lambda's result.
 */
fun ArrayList<ErrorCodesResp>.toErrorCodes() = map {
    it.toErrorCode()
}.toCollection(ArrayList())


/**
 * All six fields are copied as is; banner and thumbnail pass through without conversion.
 */
fun GameModelResp.toGameModel(): GameModel =
    GameModel(
        action = action,
        actionType = actionType,
        banner = banner,
        name = name,
        thumbnail = thumbnail,
        title = title
    )

fun ArrayList<GameModelResp>.toGameModels() = map {
    it.toGameModel()
}.toCollection(ArrayList())


/**
 * Each section of BannersResp is nullable, and a null one becomes an empty ArrayList, so the
 * Banners built here holds no null lists. For example, a response with only shopHome set yields
 * the mapped shop banners plus six empty lists.
 */
fun BannersResp.toBanners(): Banners =
    Banners(
        shopHome = shopHome?.toShopHomes() ?: ArrayList(),
        cardTransferHome = cardTransferHome?.toCardTransferHomes() ?: ArrayList(),
        fanHome = fanHome?.toFanHomes() ?: ArrayList(),
        walletHome = walletHome?.toWalletHomes() ?: ArrayList(),
        keepyUppyGame = keepyUppyGame?.toKeepyUppyBanners() ?: ArrayList(),
        gameCenterHome = gameCenterHome?.toGameCenterBanners() ?: ArrayList(),
        walletPointsBanners = walletPointsBanners?.toWalletPointBanners() ?: ArrayList()
    )


/**
 * extraData is optional here, unlike in BannerResp.toBanner: a null stays null instead of being
 * converted.
 */
fun ShopHomeResp.toShopHome(): ShopHome =
    ShopHome(
        action = action,
        actionType = actionType,
        extraData = extraData?.toExtraDataShop(),
        imageUrl = imageUrl,
        club = club,
        title = title,
        type = type
    )

fun ArrayList<ShopHomeResp>.toShopHomes() = map {
    it.toShopHome()
}.toCollection(ArrayList())


/**
 * Each nested part is optional and a null stays null. Unlike in BannersResp.toBanners, no empty
 * list is put in its place, so code reading ExtraDataShop must handle null discountBanners, timer
 * and banners.
 */
fun ExtraDataResponse.toExtraDataShop(): ExtraDataShop =
    ExtraDataShop(
        couponStr = couponStr,
        discountBanners = discountBanners?.toDiscountBanners(),
        timer = timer?.toTimer(),
        banners = banners?.toExtraBannersList()
    )


/**
 * fcmEvent, imageUrl and url are copied as is.
 */
fun DiscountBannerResp.toDiscountBanner(): DiscountBanner =
    DiscountBanner(fcmEvent = fcmEvent, imageUrl = imageUrl, url = url)

fun ArrayList<DiscountBannerResp>.toDiscountBanners() = map {
    it.toDiscountBanner()
}.toCollection(ArrayList())


/**
 * effts and expts are copied unchanged; neither value is parsed or checked here.
 */
fun TimerResp.toTimer(): TimerEntity =
    TimerEntity(
        effts = this.effts,
        expts = expts
    )


/**
 * Keeps action, actionType, imageUrl and title.
 */
fun ExtraBannersResp.toExtraBanners(): ExtraBanners =
    ExtraBanners(
        action = action,
        actionType = actionType,
        imageUrl = imageUrl,
        title = title
    )

fun ArrayList<ExtraBannersResp>.toExtraBannersList() = map {
    it.toExtraBanners()
}.toCollection(ArrayList())


/**
 * The CardTransferHome, FanHome, WalletHome, KeepyUppyBanner and GameCenterBanner converters all
 * copy the same five fields: action, actionType, club, imageUrl and title.
 */
fun CardTransferHomeResp.toCardTransferHome(): CardTransferHome =
    CardTransferHome(
        action = action,
        actionType = actionType,
        club = club,
        imageUrl = imageUrl,
        title = title
    )


fun ArrayList<CardTransferHomeResp>.toCardTransferHomes() = map {
    it.toCardTransferHome()
}.toCollection(ArrayList())


fun FanHomeResp.toFanHome(): FanHome =
    FanHome(
        action = action,
        actionType = actionType,
        club = club,
        imageUrl = imageUrl,
        title = title
    )


fun ArrayList<FanHomeResp>.toFanHomes() = map {
    it.toFanHome()
}.toCollection(ArrayList())


fun WalletHomeResp.toWalletHome(): WalletHome =
    WalletHome(
        action = action,
        actionType = actionType,
        club = club,
        imageUrl = imageUrl,
        title = title
    )


fun ArrayList<WalletHomeResp>.toWalletHomes() = map {
    it.toWalletHome()
}.toCollection(ArrayList())


fun KeepyUppyBannerResp.toKeepyUppyBanner(): KeepyUppyBanner =
    KeepyUppyBanner(
        action = action,
        actionType = actionType,
        club = club,
        imageUrl = imageUrl,
        title = title
    )


fun ArrayList<KeepyUppyBannerResp>.toKeepyUppyBanners() = map {
    it.toKeepyUppyBanner()
}.toCollection(ArrayList())


fun GameCenterBannerResp.toGameCenterBanner(): GameCenterBanner =
    GameCenterBanner(
        action = action,
        actionType = actionType,
        club = club,
        imageUrl = imageUrl,
        title = title
    )


fun ArrayList<GameCenterBannerResp>.toGameCenterBanners() = map {
    it.toGameCenterBanner()
}.toCollection(ArrayList())


/**
 * pageId and pageInfo are copied. The banner list is optional and stays null when absent, not
 * replaced with an empty list as the outer BannersResp sections are.
 */
fun WalletPointBannersResp.toWalletPointBanner(): WalletPointBanners =
    WalletPointBanners(
        pageId = pageId,
        pageInfo = pageInfo,
        banners = banners?.toWalletPointBannersBannerItems()
    )


fun ArrayList<WalletPointBannersResp>.toWalletPointBanners() = map {
    it.toWalletPointBanner()
}.toCollection(ArrayList())


/**
 * The eleven fields are copied one to one by name.
 */
fun WalletPointBannersBannerItemResp.toWalletPointBannersBannerItem(): WalletPointBannersBannerItem =
    WalletPointBannersBannerItem(
        id = id,
        action = action,
        actionType = actionType,
        imageUrl = imageUrl,
        title = title,
        type = type,
        clientId = clientId,
        scope = scope,
        shippingUrl = shippingUrl,
        description = description,
        enable = enable
    )


fun ArrayList<WalletPointBannersBannerItemResp>.toWalletPointBannersBannerItems() = map {
    it.toWalletPointBannersBannerItem()
}.toCollection(ArrayList())


/**
 * All five action fields are copied as is.
 */
fun ExtraServiceActionResp.toExtraServiceAction(): ExtraServiceAction =
    ExtraServiceAction(
        fcmEvent = fcmEvent,
        type = type,
        url = url,
        page = page,
        callBackUrl = callBackUrl
    )

/**
 * action is converted without a null check, and the other eight fields, flipImages included, are
 * copied unchanged.
 */
fun ExtraServiceResp.toExtraService(): ExtraService =
    ExtraService(
        action = action.toExtraServiceAction(),
        enable = enable,
        hidden = hidden,
        icon = icon,
        id = id,
        name = name,
        scope = scope,
        title = title,
        flipImages = flipImages
    )

fun ArrayList<ExtraServiceResp>.toExtraServices() = map {
    it.toExtraService()
}.toCollection(ArrayList())


/**
 * Keeps only deviceId from the device-info response.
 */
fun SendDeviceInfoResp.toSendDeviceEntity() = SendDeviceInfoEntity(this.deviceId)

/**
 * Seven values are passed positionally in the order offset, date, payId, deliveryType, weekNo, ts,
 * epoch, and they must line up with ServerTimeEntity's parameters.
 */
fun TimeResp.toServerTime() = ServerTimeEntity(offset, date, payId,deliveryType, weekNo, ts, epoch)
