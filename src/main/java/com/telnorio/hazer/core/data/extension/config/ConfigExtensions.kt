/*
 * Converts configuration responses from the remote API into the entity types the data layer keeps,
 * with one extension function per response type. Each single-item mapper passes fields by position
 * into an entity constructor. Each list mapper walks its receiver in order and applies the
 * matching single-item mapper. Nested responses such as club services, rewards and banner groups
 * become entity trees through calls that run from the top object down to its leaves. No function
 * shares state, and every call builds new entities and new ArrayLists. Missing sub-objects are
 * handled per call site: some stay null, some become empty lists, and the last two mappers turn
 * missing titles or URLs into empty strings.
 */
package com.telnorio.hazer.core.data.extension.config

import com.telnorio.hazer.core.data.source.entity.config.AcceptorEntity
import com.telnorio.hazer.core.data.source.entity.config.AndroidVersionEntity
import com.telnorio.hazer.core.data.source.entity.config.BankInfoEntity
import com.telnorio.hazer.core.data.source.entity.config.BannerDataEntity
import com.telnorio.hazer.core.data.source.entity.config.BannerEntityOld
import com.telnorio.hazer.core.data.source.entity.config.BannersEntity
import com.telnorio.hazer.core.data.source.entity.config.BillIconsEntity
import com.telnorio.hazer.core.data.source.entity.config.ButtonEntity
import com.telnorio.hazer.core.data.source.entity.config.CardPurchaseLimitEntity
import com.telnorio.hazer.core.data.source.entity.config.CardTransferHomeEntity
import com.telnorio.hazer.core.data.source.entity.config.CardTransferLimitEntity
import com.telnorio.hazer.core.data.source.entity.config.CardTransferProvidersEntity
import com.telnorio.hazer.core.data.source.entity.config.ClubExtraDataEntity
import com.telnorio.hazer.core.data.source.entity.config.ClubServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.ConfigurationsEntity
import com.telnorio.hazer.core.data.source.entity.config.CouponBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.CouponEntity
import com.telnorio.hazer.core.data.source.entity.config.DirectDebitProvidersEntity
import com.telnorio.hazer.core.data.source.entity.config.DiscountBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.ErrorCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ExtraBannersEntity
import com.telnorio.hazer.core.data.source.entity.config.ExtraDataEntity
import com.telnorio.hazer.core.data.source.entity.config.ExtraServiceActionEntity
import com.telnorio.hazer.core.data.source.entity.config.ExtraServiceEntity
import com.telnorio.hazer.core.data.source.entity.config.FanHomeEntity
import com.telnorio.hazer.core.data.source.entity.config.FaqEntity
import com.telnorio.hazer.core.data.source.entity.config.FaqModelEntity
import com.telnorio.hazer.core.data.source.entity.config.GameCenterBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.GameModelEntity
import com.telnorio.hazer.core.data.source.entity.config.GamesTableEntity
import com.telnorio.hazer.core.data.source.entity.config.KeepyUppyBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.LotteryEntity
import com.telnorio.hazer.core.data.source.entity.config.MessageEntity
import com.telnorio.hazer.core.data.source.entity.config.NewPackageTypesEntity
import com.telnorio.hazer.core.data.source.entity.config.PackageDurationFilterEntity
import com.telnorio.hazer.core.data.source.entity.config.PaymentOptionsEntity
import com.telnorio.hazer.core.data.source.entity.config.PlayerEntity
import com.telnorio.hazer.core.data.source.entity.config.PointingPlayersEntity
import com.telnorio.hazer.core.data.source.entity.config.QrProviderEntity
import com.telnorio.hazer.core.data.source.entity.config.RewardsEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceUpdatingEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.config.TimerEntity
import com.telnorio.hazer.core.data.source.entity.config.TopPlayerEntity
import com.telnorio.hazer.core.data.source.entity.config.VersionEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletHomeEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletLimitEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletPointBannersBannerItemEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletPointBannersEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletProviderDetailsEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletProviderEntity
import com.telnorio.hazer.core.data.source.entity.config.WebUrlsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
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
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RewardsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceUpdatingResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServicesResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TimerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TopPlayerResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.VersionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletHomeResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletLimitResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletPointBannersBannerItemResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletPointBannersResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletProviderDetailsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletProviderResp
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WebUrlsResp

/**
 * Arguments are positional, so bankId, status and title must stay in the QrProviderEntity
 * constructor's order, or values could land in the wrong fields.
 */
fun QrProviderResp.toQrProvider(): QrProviderEntity {
    return QrProviderEntity(
        bankId, status, title
    )
}

/**
 * Builds a new list with one entity per response, in the same order, and an empty receiver gives
 * an empty list; for example, three providers in give three entities out, the first mapped from
 * the first response.
 */
fun ArrayList<QrProviderResp>.toQrProviders(): ArrayList<QrProviderEntity> {
    val qrProviders: ArrayList<QrProviderEntity> = arrayListOf()
    forEach {
        qrProviders.add(it.toQrProvider())
    }
    return qrProviders
}

/**
 * Copies title, durationType and duration unchanged, with no unit conversion or validation here.
 */
fun PackageDurationFilterResp.toPackageDurationFilter(): PackageDurationFilterEntity {
    return PackageDurationFilterEntity(this.title, this.durationType, this.duration)
}

/**
 * Uses the same one-to-one, order-keeping walk as toQrProviders, and only reads the receiver list.
 */
fun ArrayList<PackageDurationFilterResp>.toPackageDurationFilters(): ArrayList<PackageDurationFilterEntity> {
    val filters: ArrayList<PackageDurationFilterEntity> = arrayListOf()
    forEach {
        filters.add(it.toPackageDurationFilter())
    }
    return filters
}

/**
 * Passes bankId, the card-number prefix list, title and url straight through with no filtering.
 */
fun BankInfoResp.toBankInfo(): BankInfoEntity {
    return BankInfoEntity(bankId, cardNumberPrefixList, title, url)
}

fun ArrayList<BankInfoResp>.toBankInfos(): ArrayList<BankInfoEntity> {
    val bankInfos: ArrayList<BankInfoEntity> = arrayListOf()
    forEach {
        bankInfos.add(it.toBankInfo())
    }
    return bankInfos
}

/**
 * Forwards the bank's amount bounds and status with no check or conversion.
 */
fun CardTransferProvidersResp.toCardTransferProvider(): CardTransferProvidersEntity {
    return CardTransferProvidersEntity(bankId, minAmount, maxAmount, status)
}

fun ArrayList<CardTransferProvidersResp>.toCardTransferProviders(): ArrayList<CardTransferProvidersEntity> {
    val list: ArrayList<CardTransferProvidersEntity> = arrayListOf()
    this.forEach {
        list.add(it.toCardTransferProvider())
    }
    return list
}

/**
 * serviceUpdating is optional: when the response has none, the entity gets null rather than a
 * default object; otherwise toServiceUpdating below converts it.
 */
fun ConfigurationsResp.toConfigurations(): ConfigurationsEntity {
    return ConfigurationsEntity(baseUrl, serviceUpdating?.toServiceUpdating(), paymentType, showLogout)
}

/**
 * Copies the start and end times, the backend-updating flag and the text as received, and does not
 * compare the times with the clock.
 */
fun ServiceUpdatingResp.toServiceUpdating(): ServiceUpdatingEntity {
    return ServiceUpdatingEntity(endTime, isBackendUpdating, startTime, updatingText)
}

/**
 * setValues is forwarded unchanged together with bankId and status.
 */
fun DirectDebitProvidersResp.toDirectDebitProvider(): DirectDebitProvidersEntity {
    return DirectDebitProvidersEntity(bankId, setValues, status)
}

fun ArrayList<DirectDebitProvidersResp>.toDirectDebitProviders(): ArrayList<DirectDebitProvidersEntity> {
    val list: ArrayList<DirectDebitProvidersEntity> = arrayListOf()
    this.forEach {
        list.add(it.toDirectDebitProvider())
    }
    return list
}

/**
 * Only title and description come from the response, and the two trailing arguments are fixed to
 * false, so every mapped FAQ entry starts with both flags off whatever the server sends.
 */
fun FaqModelResp.toFaqModel(): FaqModelEntity {
    return FaqModelEntity(title, description, false, false)
}

/**
 * toFaq uses this to convert each group's entries, keeping the order of the response list.
 */
fun ArrayList<FaqModelResp>.toFaqModels(): ArrayList<FaqModelEntity> {
    val list: ArrayList<FaqModelEntity> = arrayListOf()
    this.forEach {
        list.add(it.toFaqModel())
    }
    return list
}

/**
 * Pairs an error code with its message; toErrorCodeList below is the list form.
 */
fun ErrorCodeResp.toErrorCode(): ErrorCodeEntity {
    return ErrorCodeEntity(code, message)
}

/**
 * Kept apart from toErrorCodes further down, which starts from ErrorCodesResp; both produce lists
 * of ErrorCodeEntity.
 */
fun ArrayList<ErrorCodeResp>.toErrorCodeList(): ArrayList<ErrorCodeEntity> {
    val list: ArrayList<ErrorCodeEntity> = arrayListOf()
    this.forEach {
        list.add(it.toErrorCode())
    }
    return list
}

/**
 * Copies billTypeId, title and iconUrl without checking the URL.
 */
fun BillIconsResp.toBillIcon(): BillIconsEntity {
    return BillIconsEntity(billTypeId, title, iconUrl)
}

fun ArrayList<BillIconsResp>.toBillIcons(): ArrayList<BillIconsEntity> {
    val list: ArrayList<BillIconsEntity> = arrayListOf()
    this.forEach {
        list.add(it.toBillIcon())
    }
    return list
}

/**
 * Converts one FAQ group: the title is copied and the entry list goes through toFaqModels, so each
 * entry gets the fixed false flags from toFaqModel.
 */
fun FaqResp.toFaq(): FaqEntity {
    return FaqEntity(title, faqList.toFaqModels())
}

fun ArrayList<FaqResp>.toFaqs(): ArrayList<FaqEntity> {
    val list: ArrayList<FaqEntity> = arrayListOf()
    this.forEach {
        list.add(it.toFaq())
    }
    return list
}

/**
 * The maximum is passed before the minimum, matching the constructor; the two limit mappers below
 * use the same order, so swapping it in one would invert only that limit.
 */
fun WalletLimitResp.toWalletLimit(): WalletLimitEntity {
    return WalletLimitEntity(maxAmount, minAmount)
}

fun CardTransferLimitResp.toCardTransferLimit(): CardTransferLimitEntity {
    return CardTransferLimitEntity(maxAmount, minAmount)
}

fun CardPurchaseLimitResp.toCardPurchaseLimit(): CardPurchaseLimitEntity {
    return CardPurchaseLimitEntity(maxAmount, minAmount)
}

/**
 * Carries a single URL field, fruitMarketPage, into the entity.
 */
fun WebUrlsResp.toWebUrls(): WebUrlsEntity {
    return WebUrlsEntity(fruitMarketPage)
}

/**
 * Reads only the Android section of the version response and converts it with toAndroidVersion.
 */
fun VersionResp.toVersion(): VersionEntity {
    return VersionEntity(
        this.androidVersion.toAndroidVersion()
    )

}

/**
 * Copies version names, build numbers, download link, payment type and release note as given; this
 * mapper does not compare them with the installed build.
 */
fun AndroidVersionResp.toAndroidVersion(): AndroidVersionEntity {
    return AndroidVersionEntity(
        currentVersion,
        minVersion,
        currentBuildNumber,
        minBuildNumber,
        downloadLink,
        paymentType,
        releaseNote
    )

}

/**
 * Builds the club tree from the top down: the games table, then pointing players with both player
 * lists, then services with banners and a message, each through its own mapper below.
 */
fun ClubServicesResp.toClubServices(): ClubServicesEntity {
    return ClubServicesEntity(
        this.gamesTable.toGameTable(),
        this.pointingPlayers.toPointingPlayers(),
        this.services.toServices()
    )
}

/**
 * Copies goalsCount, point, teamTitle and winsCount for one table entry.
 */
fun GamesTableResp.toGameTable(): GamesTableEntity {
    return GamesTableEntity(
        this.goalsCount,
        this.point,
        this.teamTitle,
        this.winsCount
    )
}

/**
 * players and top are separate lists with separate mappers; both give four-field player entities,
 * but the types differ, so one cannot stand in for the other.
 */
fun PointingPlayersResp.toPointingPlayers(): PointingPlayersEntity {
    return PointingPlayersEntity(
        this.players.toPlayers(),
        this.top.toTopPlayers()
    )
}

fun PlayerResp.toPlayer(): PlayerEntity {
    return PlayerEntity(
        playerName,
        playerRole,
        score,
        playerImage
    )

}

/**
 * Keeps the response order, so a ranking by position in the list survives the mapping.
 */
fun ArrayList<PlayerResp>.toPlayers(): ArrayList<PlayerEntity> {
    val list: ArrayList<PlayerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toPlayer())
    }
    return list
}

/**
 * Takes the same four fields as toPlayer but builds a TopPlayerEntity.
 */
fun TopPlayerResp.toTopPlayer(): TopPlayerEntity {
    return TopPlayerEntity(
        playerName,
        playerRole,
        score,
        playerImage
    )
}

fun ArrayList<TopPlayerResp>.toTopPlayers(): ArrayList<TopPlayerEntity> {
    val list: ArrayList<TopPlayerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toTopPlayer())
    }
    return list
}

/**
 * The receiver's type picks which toBanners runs, because this file has one for a list of
 * BannerResp and another for BannersResp.
 */
fun ServicesResp.toServices(): ServicesEntity {
    return ServicesEntity(
        this.banners.toBanners(),
        this.message.toMessage()
    )

}

/**
 * Produces BannerEntityOld, not the banner groups from BannersResp.toBanners; extraData goes
 * through toExtraData into a ClubExtraDataEntity.
 */
fun BannerResp.toBanner(): BannerEntityOld {
    return BannerEntityOld(
        action,
        actionType,
        this.extraData.toExtraData(),
        imageUrl,
        title,
        type
    )
}

fun ArrayList<BannerResp>.toBanners(): ArrayList<BannerEntityOld> {
    val list: ArrayList<BannerEntityOld> = arrayListOf()
    this.forEach {
        list.add(it.toBanner())
    }
    return list
}

/**
 * Copies gameTime and maxTimeForPrediction with no unit conversion.
 */
fun ExtraDataResp.toExtraData(): ClubExtraDataEntity {
    return ClubExtraDataEntity(
        gameTime,
        maxTimeForPrediction
    )
}

/**
 * shoudShowMessage is passed through as received, together with the action pair, the confirmation
 * text and the message info.
 */
fun MessageResp.toMessage(): MessageEntity {
    return MessageEntity(
        action,
        actionType,
        confirmationText,
        messageInfo,
        shoudShowMessage
    )

}

/**
 * Maps both reward kinds together: coupon banners through toCoupon, and the lottery with its
 * button through toLottery.
 */
fun RewardsResp.toRewards(): RewardsEntity {
    return RewardsEntity(
        this.coupon.toCoupon(),
        this.lottery.toLottery()
    )
}

/**
 * A coupon holds only its banner list, which toCouponBanners converts.
 */
fun CouponResp.toCoupon(): CouponEntity {
    return CouponEntity(this.banners.toCouponBanners())
}

/**
 * bannerData goes through toBannerData, which keeps only couponStr.
 */
fun CouponBannerResp.toCouponBanner(): CouponBannerEntity {
    return CouponBannerEntity(
        action,
        actionType,
        this.bannerData.toBannerData(),
        imageUrl,
        title,
        type
    )
}

fun BannerDataResp.toBannerData(): BannerDataEntity {
    return BannerDataEntity(
        couponStr
    )
}

/**
 * Declared on List rather than ArrayList, so it accepts any list of coupon banners; it still
 * returns a new ArrayList in the same order.
 */
fun List<CouponBannerResp>.toCouponBanners(): ArrayList<CouponBannerEntity> {
    val list: ArrayList<CouponBannerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toCouponBanner())
    }
    return list
}

/**
 * The button goes through toButton, while names and title are copied.
 */
fun LotteryResp.toLottery(): LotteryEntity {
    return LotteryEntity(
        this.button.toButton(),
        names,
        title
    )
}

/**
 * action, actionType, active and text are copied unchanged.
 */
fun ButtonResp.toButton(): ButtonEntity {
    return ButtonEntity(
        action,
        actionType,
        active,
        text
    )
}

/**
 * Copies the two display settings without change.
 */
fun PaymentOptionsResp.toPaymentOptions(): PaymentOptionsEntity {
    return PaymentOptionsEntity(
        mciBalanceDisplay,
        directDebitDisplay
    )
}

/**
 * Keeps only imageUrl.
 */
fun AcceptorResp.toAcceptor(): AcceptorEntity {
    return AcceptorEntity(imageUrl)
}

fun ArrayList<AcceptorResp>.toAcceptors(): ArrayList<AcceptorEntity> {
    val acceptors: ArrayList<AcceptorEntity> = arrayListOf()
    forEach {
        acceptors.add(it.toAcceptor())
    }
    return acceptors
}

/**
 * cardSamples is the only field read, and toWalletProviderDetails maps it.
 */
fun WalletProviderResp.toWalletProvider(): WalletProviderEntity {
    return WalletProviderEntity(this.cardSamples.toWalletProviderDetails())
}

fun WalletProviderDetailsResp.toWalletProviderDetail(): WalletProviderDetailsEntity {
    return WalletProviderDetailsEntity(imageUrls)
}

fun ArrayList<WalletProviderDetailsResp>.toWalletProviderDetails(): ArrayList<WalletProviderDetailsEntity> {

    // Each detail keeps only its imageUrls, and the list order is kept.
    val list: ArrayList<WalletProviderDetailsEntity> = arrayListOf()
    this.forEach {
        list.add(it.toWalletProviderDetail())
    }
    return list
}

/**
 * Overload of toErrorCode for ErrorCodesResp, chosen by receiver type; it gives the same
 * ErrorCodeEntity shape as the ErrorCodeResp version.
 */
fun ErrorCodesResp.toErrorCode(): ErrorCodeEntity {
    return ErrorCodeEntity(
        code,
        message
    )

}

/**
 * Inside the loop, it.toErrorCode() resolves to the ErrorCodesResp overload just above.
 */
fun ArrayList<ErrorCodesResp>.toErrorCodes(): ArrayList<ErrorCodeEntity> {
    val list: ArrayList<ErrorCodeEntity> = arrayListOf()
    this.forEach {
        list.add(it.toErrorCode())
    }
    return list
}

/**
 * Six fields are copied by position, so action, actionType, banner, name, thumbnail and title must
 * keep the constructor's order.
 */
fun GameModelResp.toGameModel(): GameModelEntity {
    return GameModelEntity(action, actionType, banner, name, thumbnail, title)
}

fun ArrayList<GameModelResp>.toGameModels(): ArrayList<GameModelEntity> {
    val gameModels: ArrayList<GameModelEntity> = arrayListOf()
    forEach {
        gameModels.add(it.toGameModel())
    }
    return gameModels
}

/**
 * Each of the seven banner groups is optional, and this mapper passes an empty list for any
 * missing one instead of null; for example, with shopHome absent and fanHome holding two items,
 * shop banners come out empty and fan banners have two entries. Arguments follow BannersEntity's
 * constructor order.
 */
fun BannersResp.toBanners(): BannersEntity {
    return BannersEntity(
        this.shopHome?.toShopHomes() ?: arrayListOf(),
        this.cardTransferHome?.toCardTransferHomes() ?: arrayListOf(),
        this.fanHome?.toFanHomes() ?: arrayListOf(),
        this.walletHome?.toWalletHomes() ?: arrayListOf(),
        this.keepyUppyGame?.toKeepyUppyBanners() ?: arrayListOf(),
        this.gameCenterHome?.toGameCenterBanners() ?: arrayListOf(),
        this.walletPointsBanners?.toWalletPointBanners() ?: arrayListOf()
    )

}

/**
 * extraData stays null when absent, unlike the groups in BannersResp.toBanners, which default to
 * empty lists.
 */
fun ShopHomeResp.toShopHome(): ShopHomeEntity {
    return ShopHomeEntity(
        action,
        actionType,
        extraData?.toExtraDataShop(),
        club,
        imageUrl,
        title,
        type
    )
}

fun ArrayList<ShopHomeResp>.toShopHomes(): ArrayList<ShopHomeEntity> {
    val shopHomes: ArrayList<ShopHomeEntity> = arrayListOf()
    forEach {
        shopHomes.add(it.toShopHome())
    }
    return shopHomes
}

/**
 * Each nested part stays null when missing: discount banners, timer and extra banners are
 * converted only when present, and couponStr is copied.
 */
fun ExtraDataResponse.toExtraDataShop(): ExtraDataEntity {
    return ExtraDataEntity(
        couponStr,
        this.discountBanners?.toDiscountBanners(),
        timer?.toTimer(),
        banners?.toExtraBannersList()
    )
}

/**
 * Copies fcmEvent, the image and link URLs, and the client, scope and shipping fields as given.
 */
fun DiscountBannerResp.toDiscountBanner(): DiscountBannerEntity {
    return DiscountBannerEntity(
        fcmEvent,
        imageUrl,
        url,
        clientId,
        scope,
        shippingUrl
    )
}

/**
 * Converts only a list that exists; toExtraDataShop skips this call when discountBanners is null.
 */
fun ArrayList<DiscountBannerResp>.toDiscountBanners(): ArrayList<DiscountBannerEntity> {

    val list: ArrayList<DiscountBannerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toDiscountBanner())
    }
    return list
}

/**
 * effts and expts are copied as received, with no parsing or comparison here.
 */
fun TimerResp.toTimer(): TimerEntity {
    return TimerEntity(
        effts,
        expts
    )

}

/**
 * Has the same action and client fields as the home banners but no club field.
 */
fun ExtraBannersResp.toExtraBanners(): ExtraBannersEntity {
    return ExtraBannersEntity(
        action,
        actionType,
        imageUrl,
        title,
        clientId,
        scope,
        shippingUrl
    )
}

fun ArrayList<ExtraBannersResp>.toExtraBannersList(): ArrayList<ExtraBannersEntity> {
    val list: ArrayList<ExtraBannersEntity> = arrayListOf()
    this.forEach {
        list.add(it.toExtraBanners())
    }
    return list
}

/**
 * Eight fields are copied by position; toFanHome and toWalletHome use the same order, so a change
 * to one constructor's order should be checked against these calls.
 */
fun CardTransferHomeResp.toCardTransferHome(): CardTransferHomeEntity {
    return CardTransferHomeEntity(
        action,
        actionType,
        club,
        imageUrl,
        title,
        clientId,
        scope,
        shippingUrl
    )
}

fun ArrayList<CardTransferHomeResp>.toCardTransferHomes(): ArrayList<CardTransferHomeEntity> {
    val list: ArrayList<CardTransferHomeEntity> = arrayListOf()
    this.forEach {
        list.add(it.toCardTransferHome())
    }
    return list
}

fun FanHomeResp.toFanHome(): FanHomeEntity {
    return FanHomeEntity(
        action,
        actionType,
        club,
        imageUrl,
        title,
        clientId,
        scope,
        shippingUrl
    )
}

fun ArrayList<FanHomeResp>.toFanHomes(): ArrayList<FanHomeEntity> {
    val list: ArrayList<FanHomeEntity> = arrayListOf()
    this.forEach {
        list.add(it.toFanHome())
    }
    return list
}

fun WalletHomeResp.toWalletHome(): WalletHomeEntity {
    return WalletHomeEntity(
        action,
        actionType,
        club,
        imageUrl,
        title,
        clientId,
        scope,
        shippingUrl
    )
}

fun ArrayList<WalletHomeResp>.toWalletHomes(): ArrayList<WalletHomeEntity> {
    val list: ArrayList<WalletHomeEntity> = arrayListOf()
    this.forEach {
        list.add(it.toWalletHome())
    }
    return list
}

/**
 * A five-field banner without the client, scope and shipping fields of the home banners;
 * toGameCenterBanner below has the same shape.
 */
fun KeepyUppyBannerResp.toKeepyUppyBanner(): KeepyUppyBannerEntity {
    return KeepyUppyBannerEntity(
        action,
        actionType,
        club,
        imageUrl,
        title
    )
}

fun ArrayList<KeepyUppyBannerResp>.toKeepyUppyBanners(): ArrayList<KeepyUppyBannerEntity> {
    val list: ArrayList<KeepyUppyBannerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toKeepyUppyBanner())
    }
    return list
}

fun GameCenterBannerResp.toGameCenterBanner(): GameCenterBannerEntity {
    return GameCenterBannerEntity(
        action,
        actionType,
        club,
        imageUrl,
        title
    )
}

fun ArrayList<GameCenterBannerResp>.toGameCenterBanners(): ArrayList<GameCenterBannerEntity> {
    val list: ArrayList<GameCenterBannerEntity> = arrayListOf()
    this.forEach {
        list.add(it.toGameCenterBanner())
    }
    return list
}

/**
 * banners stays null when absent, while pageId and pageInfo are copied; the outer list mapper
 * always returns a list.
 */
fun WalletPointBannersResp.toWalletPointBanner(): WalletPointBannersEntity {
    return WalletPointBannersEntity(pageId, pageInfo, banners?.toWalletPointBannersBannerItems())
}

fun ArrayList<WalletPointBannersResp>.toWalletPointBanners(): ArrayList<WalletPointBannersEntity> {
    val list: ArrayList<WalletPointBannersEntity> = arrayListOf()
    this.forEach {
        list.add(it.toWalletPointBanner())
    }
    return list
}

/**
 * Eleven fields are copied by position, from id to enable, and must match the entity constructor's
 * order.
 */
fun WalletPointBannersBannerItemResp.toWalletPointBannersBannerItem(): WalletPointBannersBannerItemEntity {
    return WalletPointBannersBannerItemEntity(
        id,
        action,
        actionType,
        imageUrl,
        title,
        type,
        clientId,
        scope,
        shippingUrl,
        description,
        enable
    )
}

fun ArrayList<WalletPointBannersBannerItemResp>.toWalletPointBannersBannerItems(): ArrayList<WalletPointBannersBannerItemEntity> {
    val list: ArrayList<WalletPointBannersBannerItemEntity> = arrayListOf()
    this.forEach {
        list.add(it.toWalletPointBannersBannerItem())
    }
    return list
}

/**
 * Copies fcmEvent, type, url, page and callBackUrl for a service's action.
 */
fun ExtraServiceActionResp.toExtraServiceAction(): ExtraServiceActionEntity {
    return ExtraServiceActionEntity(fcmEvent, type, url, page, callBackUrl)
}

/**
 * action is converted with no null check and nested into the entity; the enable and hidden flags
 * and flipImages are copied unchanged.
 */
fun ExtraServiceResp.toExtraService(): ExtraServiceEntity {
    return ExtraServiceEntity(
        action.toExtraServiceAction(),
        enable,
        hidden,
        icon,
        id,
        name,
        scope,
        title,
        flipImages
    )
}

/**
 * Keeps the response order, so services come out in the order the server listed them.
 */
fun ArrayList<ExtraServiceResp>.toExtraServices(): ArrayList<ExtraServiceEntity> {
    val extraServices: ArrayList<ExtraServiceEntity> = arrayListOf()
    forEach {
        extraServices.add(it.toExtraService())
    }
    return extraServices
}
/**
 * Turns a stored package type into a category: a missing title becomes an empty string, isSelected
 * always starts false, and isDefault is copied, so the default flag is kept but nothing is
 * preselected.
 */
fun NewPackageTypesEntity.toPackageCategoryEntity(): PackageCategoryEntity {
    return PackageCategoryEntity(
        type = type,
        status = status,
        title = title ?: "",
        isSelected = false,
        isDefault = isDefault
    )
}
/**
 * Builds a charge operator from a stored top-up entry. Missing image and icon URLs become empty
 * strings, and isClickable is always true here, whatever the source entry holds.
 */
fun MnoTopUpBasedEntity.toChargeOperatorEntity(): ChargeOperatorEntity {
    // isSelected takes the source's isDefault, so the default operator comes out preselected; for
    // example, an entry with isDefault true and a null iconUrl gives isSelected true and an empty
    // iconUrl.
    return ChargeOperatorEntity(
        mno = this.mno,
        imageUrl = this.imageUrl ?: "",
        iconUrl = this.iconUrl ?: "",
        isSelected = this.isDefault,
        isClickable = true
    )
}
