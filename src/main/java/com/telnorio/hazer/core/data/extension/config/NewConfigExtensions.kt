/*
 * Turns the remote config and content responses into the app's entity tree. There is one extension
 * function per response type: each copies the matching fields and calls the converter of every
 * nested object. toNewConfigEntity is the root for the config payload, and toConfigEntity plays
 * the same role for the content payload. Optional parts are handled field by field: they become
 * null, an empty list or string, a default BadgeEntity or a fixed number, while a few content
 * lists are forced with !! and throw when absent. Beyond plain copying, FAQ groups are flattened
 * into header and question rows, the payment order is resolved against a fixed default set, and
 * helpers filter top-up operators into charge types and build a plate map; the only side effect is
 * logging.
 */
package com.telnorio.hazer.core.data.extension.config

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.config.ActionEntity
import com.telnorio.hazer.core.data.source.entity.config.Android
import com.telnorio.hazer.core.data.source.entity.config.AppUpdateVersionEntity
import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.telnorio.hazer.core.data.source.entity.config.BadgeMoreEntity
import com.telnorio.hazer.core.data.source.entity.config.BankEntity
import com.telnorio.hazer.core.data.source.entity.config.BannerEntity
import com.telnorio.hazer.core.data.source.entity.config.BasicEntity
import com.telnorio.hazer.core.data.source.entity.config.BrowserActionEntity
import com.telnorio.hazer.core.data.source.entity.config.BrowserServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.CardTransferTransactionFiltersEntity
import com.telnorio.hazer.core.data.source.entity.config.CloseConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.CloseCreditEntity
import com.telnorio.hazer.core.data.source.entity.config.CloseCreditNativeEntity
import com.telnorio.hazer.core.data.source.entity.config.ConfigContentEntity
import com.telnorio.hazer.core.data.source.entity.config.DDebitIntroEntity
import com.telnorio.hazer.core.data.source.entity.config.GeneralEntity
import com.telnorio.hazer.core.data.source.entity.config.HashedConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.Home
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.HomeButtonEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import com.telnorio.hazer.core.data.source.entity.config.HomePageValuePropositionEntity
import com.telnorio.hazer.core.data.source.entity.config.ImagesEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.InputDigitsEntity
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.data.source.entity.config.Ios
import com.telnorio.hazer.core.data.source.entity.config.MaintenanceModeEntity
import com.telnorio.hazer.core.data.source.entity.config.MnoBasedPackageEntity
import com.telnorio.hazer.core.data.source.entity.config.MoreEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.NewPackageTypesEntity
import com.telnorio.hazer.core.data.source.entity.config.NewServiceEntity
import com.telnorio.hazer.core.data.source.entity.config.PageEntity
import com.telnorio.hazer.core.data.source.entity.config.Payment
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceHelperEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceHelperMnoBaseEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceHelperSectionEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopItemEntity
import com.telnorio.hazer.core.data.source.entity.config.SimTypeEntity
import com.telnorio.hazer.core.data.source.entity.config.SupportEntity
import com.telnorio.hazer.core.data.source.entity.config.TransactionFiltersEntity
import com.telnorio.hazer.core.data.source.entity.config.TransactionFiltersKeyValueEntity
import com.telnorio.hazer.core.data.source.entity.config.UpdateVersionEntity
import com.telnorio.hazer.core.data.source.entity.config.WalletTags
import com.telnorio.hazer.core.data.source.entity.config.WalletTransactionFiltersEntity
import com.telnorio.hazer.core.data.source.entity.config.WebViewServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ActivePlatesCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ActivePlatesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.BillServiceCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.BillServiceEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarPriceCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarPriceEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarTollEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationInfoCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationInfoPlatesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardBalanceCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardBalanceEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardInfoConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardInfoEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardInfoProviderEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardTransferCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardTransferEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardTransferProvidersEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CharityCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CharityEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CreditDetailsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DrivingLicenseCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DrivingLicenseEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DrivingNegativeScoreCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.DrivingNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateRangeEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.GiftCardCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.IncreaseWalletCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.IncreaseWalletEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.InputDigitsViolationEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoWalletTransferBasedEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OperatorBillCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OperatorBillEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PassportCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PassportEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PaymentTerminalsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrScannerCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrScannerEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.QrShopEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.RechargeTypesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.RedeemCardEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.RefundCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.RefundEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopBranchesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopTagsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopsEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.TopUpCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.TopUpEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.WalletTransferCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.WalletTransferEntity
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.entity.topUp.RechargeTypeStatus
import com.telnorio.hazer.core.data.source.remote.apiModel.config.AboutRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.Action
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ActionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ActivePlatesConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ActivePlatesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.Android as AndroidRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.AppUpdateVersionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BadgeMoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BadgeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BankRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BannerHomeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BannerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BasicRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BillServiceCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BillServiceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BrowserServiceActionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.BrowserServicesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarPriceConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarPriceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarTollRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarViolationConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarViolationInfoPlatesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarViolationInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CarViolationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardBalanceCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardBalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardInfoConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardManagementCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardManagementRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferProvidersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CardTransferTransactionFiltersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CharityCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CharityRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CloseCreditConfig
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CloseCreditNativeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CloseCreditRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigContentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigurationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CoreServicesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.CreditDetailsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DirectDebitDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DirectDebitIntroRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DirectDebitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DrivingLicenseConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DrivingLicenseRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DrivingNegativeScoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.DrivingNegativeScoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExpiryDateRangeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ExpiryDatesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.GiftCardCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.GiftCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.HashedDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.Home as HomeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.IncreaseWalletCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.IncreaseWalletRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.InformationDialogRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.InputDigitsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.InputDigitsViolationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.IntroRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.Ios as IosRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MaintenanceModeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MnoPackageBasedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MnoTopUpBasedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MnoWalletTransferBasedRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.MoreRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.NewConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.NewConfigsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.OnlineShopRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.OnlineShopsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.OperatorBillCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.OperatorBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PackageCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PackageFilterRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PackageRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PackageTypeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageHomeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageHomeShopRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageHomeShortcutsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageHomeValuePropositionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PageServicesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PassportConfigConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PassportRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.Payment as PaymentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.PaymentTerminalsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.QrScannerCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.QrScannerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.QrShopRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RechargeTypesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RefundCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.RefundRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceCodeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceHelperMnoBase
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceHelperMnoBaseSection
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ServiceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopBannerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopBranchesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopItemRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopTagsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ShopsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.SimTypeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.SupportRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TopUpCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TopUpRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TransactionFiltersKeyValueRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.TransactionFiltersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.UpdateVersionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletTags as WalletTagsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletTransactionFiltersRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletTransferCoreConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WalletTransferRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.WebViewServicesRemoteResponse

/**
 * Root converter for the config payload. The bank list is built inline here, while configuration,
 * pages, banners and close credit each go through their own converter. toImageEntity builds the
 * same bank list in the same way, so a change to bank mapping belongs in toBankEntity, which
 * serves both.
 */
fun NewConfigRemoteResponse.toNewConfigEntity(): NewConfigEntity {
    // An empty banks list yields an empty ArrayList, never null, and the remote order is kept.
    val listBankEntity: ArrayList<BankEntity> =
        arrayListOf<BankEntity>().apply {
            //fill banks
            banks.forEach {
                // Each bank goes through toBankEntity, so null pan entries are already dropped
                // here.
                add(it.toBankEntity())
            }
        }

    // configurationRemoteResponse, pages, banners and closeCredit are dereferenced with plain
    // calls, so each of them must be present for the conversion to finish.
    return NewConfigEntity(
        configuration = configurationRemoteResponse.toNewConfigurationEntity(),
        pages = pages.toPageEntity(),
        banners=banners.toBannerEntity(),
        banks = listBankEntity,
        closeCreditEntity = closeCredit.toCloseEntity()
    )
}








/**
 * Only the home banner list is carried over, one HomeBannerEntity per entry in the same order; an
 * empty list gives a BannerEntity with no home banners.
 */
fun BannerRemoteResponse.toBannerEntity()=BannerEntity(homeBanners = home.map { it.toBannerHomeEntity() })

/**
 * Every close-credit home button is copied field by field into a fresh ArrayList, keeping the
 * remote order, including its badge text, badge code, enabled flag and description.
 */
fun CloseCreditRemoteResponse.toCloseEntity()=CloseCreditEntity(

    homeButtonEntity = arrayListOf<HomeButtonEntity>().apply {

    // The label is required because inside apply the bare this is the ArrayList being filled, not
    // the close-credit response whose buttons are read.
    addAll(this@toCloseEntity.homeButtonRemoteResponses.map {

        HomeButtonEntity(

            badge=it.badge,
            badgeCode=it.badgeCode,
            code=it.code,
            description=it.description,
            enabled=it.enabled,
            title=it.title
        )

    })
})

/**
 * Keeps only the banner code and image URL.
 */
fun BannerHomeRemoteResponse.toBannerHomeEntity()=HomeBannerEntity(code=this.code, imageUrl = this.imageUrl)


/**
 * Each shop banner keeps its type, and its items are copied in order by toShopItemEntity.
 */
fun ShopBannerRemoteResponse.toShopBannersEntity()=ShopEntity(

    type = this.type, items = this.items.toShopItemEntity()
)



/**
 * A null generalList becomes an empty list, so the more page always has a non-null list. A null
 * badge on an item stays null; a present one gains its background color through toBadgeMoreEntity.
 */
fun MoreRemoteResponse.toMoreEntity()=MoreEntity(generalEntities = generalList?.map {
GeneralEntity(
    activeImageUrl = it.activeImageUrl,
    inactiveImageUrl = it.inactiveImageUrl,
    title = it.title,
    code = it.code,
    badge = it.badge?.toBadgeMoreEntity()
)
}?: emptyList()
)

/**
 * Produces one entry per operator in the same order, with no filtering by status or default flag.
 */
fun List<MnoTopUpBasedEntity>.toChargeOperatorList()=this.map { it.toChargeOperatorEntity() }

/**
 * Collects the recharge types of every operator whose mno equals operator with exact,
 * case-sensitive String equality. Matching entries are concatenated in list order, and an unknown
 * operator gives an empty list. For example, operators A with two types and B with one, queried
 * for A, give two charge types in A's order.
 */
fun List<MnoTopUpBasedEntity>.toChargeTypeList(operator: String) : List<ChargeTypeEntity>{

    val chargeTypeEntityList= ArrayList<ChargeTypeEntity>()

    this.filter { it.mno==operator}.forEach {

        it.rechargeTypes.forEach{

            chargeTypeEntityList.add(
                it.toChargeTypeEntity()
            )
        }

    }
    return chargeTypeEntityList
}

    /**
     * Every charge type starts unselected. It is clickable only when status equals the string form
     * of RechargeTypeStatus.ACTIVE, so any other value, including null, leaves it unclickable
     * while still listed.
     */
    fun RechargeTypesEntity.toChargeTypeEntity()=
ChargeTypeEntity(
   type =  this.type,
    title = this.title,
    description =  this.description,
    minAmount =  this.minAmount,
    maxAmount =  this.maxAmount,
    stepAmount =  this.stepAmount,
    isSelected = false,
    isClickable =  this.status==RechargeTypeStatus.ACTIVE.toString()
)






/**
 * Copies the code and image URL of each item in order into a new list; an empty input gives an
 * empty list.
 */
fun List<ShopItemRemoteResponse>.toShopItemEntity():List<ShopItemEntity>{

    var shopItemEntity = arrayListOf<ShopItemEntity>()

    this.forEach {
        shopItemEntity.add(
            ShopItemEntity(
            code =  it.code,
            imageUrl = it.imageUrl
        ))
    }
    return shopItemEntity
}
/**
 * The services and shop lists are walked without null checks, while a null more section leaves the
 * page's more entity null.
 */
fun PageRemoteResponse.toPageEntity() = PageEntity(
    services = arrayListOf<ServicesPageEntity>().apply {

        // The label selects the page response's services, since inside apply the bare this is the
        // list under construction.
        this@toPageEntity.services.forEach {

            add(

                it.toServicePageEntity()
            )
        }
    },
    home= home.toHomePageEntity(),
    shopBanners = arrayListOf<ShopEntity>().apply {

        shop.forEach {

            // Shop banners keep the remote order, so the order shown depends only on the payload.
            add(it.toShopBannersEntity())
        }
    },
    more=this@toPageEntity.more?.toMoreEntity()
)


/**
 * valueProposition and shortcuts are mapped directly and must be present; a null shop list falls
 * back to an empty list.
 */
fun PageHomeRemoteResponse.toHomePageEntity()=
    HomePageEntity(

        valueProposition = valueProposition.map { it.toHomePageValuePropositionEntity() },
        shortcuts = shortcuts.map { it.toHomePageShortcutEntity() },
        shop = shop?.map { it.toHomePageStoreShortcutEntity() } ?: emptyList()
    )



/**
 * Copies the active and inactive image URLs, title and code unchanged.
 */
fun PageHomeValuePropositionRemoteResponse.toHomePageValuePropositionEntity()= HomePageValuePropositionEntity(
    activeImageUrl=activeImageUrl,
    inactiveImageUrl=inactiveImageUrl,
    title=title,
    code=code
)



/**
 * Same four fields as a value proposition, mapped to the shortcut entity.
 */
fun PageHomeShortcutsRemoteResponse.toHomePageShortcutEntity()= HomePageShortcutEntity(
    activeImageUrl=activeImageUrl,
    inactiveImageUrl=inactiveImageUrl,
    title = title,
    code = code
)

/**
 * A missing action leaves the shortcut's action null, and status is copied as received without
 * interpretation.
 */
fun PageHomeShopRemoteResponse.toHomePageStoreShortcutEntity()= HomePageStoreShortcutEntity(
    title = title,
    code = code,
    imageUrl = imageUrl,
    status = status,
    action = action?.toActionEntity()
)

/**
 * Copies the four hash values as they arrive; nothing is computed or compared here.
 */
fun HashedDataRemoteResponse.toHashedEntity() = HashedConfigEntity(
    hashedConfig = hashedConfig,
    hashedContent = hashedContent,
    hashedShops = hashedShops,
    hashedErrorMessages = hashedErrorMessages
)

/**
 * Basic settings and core services go through their own converters. The web-view and browser
 * service lists are copied in remote order into fresh ArrayLists, one entity per entry.
 */
fun ConfigurationRemoteResponse.toNewConfigurationEntity() = NewConfigurationEntity(
    basic = basic.toBasicEntity(),
    coreServices = coreServices.toCoreServiceEntity(),
    webViewServices = arrayListOf<WebViewServicesEntity>().apply {
        webViewServices.forEach {
            add(it.toWebViewServicesEntity())
        }
    },
    browserServices = arrayListOf<BrowserServicesEntity>().apply {
        browserServices.forEach {
            add(it.toBrowserServicesEntity())
        }
    },
)

/**
 * Unlike the web-view mapping, a missing badge stays null here, while action is required and
 * reduced to its URL.
 */
fun BrowserServicesRemoteResponse.toBrowserServicesEntity() = BrowserServicesEntity(
    status = status,
    badge = badge?.toBadgeEntity(),
    code = code,
    clientId = clientId,
    scope = scope,
    action = action.toBrowserActionEntity(),
    title = title,
    shippingUrl = shippingUrl,
    imageUrl = imageUrl
)

/**
 * Only the URL of the browser action is kept.
 */
fun BrowserServiceActionRemoteResponse.toBrowserActionEntity() = BrowserActionEntity(url = url)

fun WebViewServicesRemoteResponse.toWebViewServicesEntity(): WebViewServicesEntity {

    // Logs the whole remote object at info level on every conversion, before any mapping takes
    // place.
    Log.i("TAG", "toWebViewServicesEntity: entity: $this")

    // A missing badge becomes a default BadgeEntity, so web-view services always carry a non-null
    // badge.
    return WebViewServicesEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        code = code,
        clientId = clientId,
        scope = scope,
        action = action.toActionEntity(),
        title = title,
        name = name
    )
}

/**
 * Keeps the shipping URL and URL unchanged.
 */
fun ActionRemoteResponse.toActionEntity() = ActionEntity(shippingUrl = shippingUrl, url = url)


/**
 * Builds the basic settings and delegates maintenance mode, update versions, support, wallet tags,
 * payment priority and transaction filters to their converters.
 */
fun BasicRemoteResponse.toBasicEntity(): BasicEntity {
    // Fallbacks when the field is null: card management becomes an empty string, vat becomes 10,
    // the web-view timeout becomes 0L and minAmountIpg becomes 10000. A null priority list is
    // passed on as empty, which makes getPrePaymentPriority return the three defaults all
    // inactive. Other scalars are copied unchanged.
    return BasicEntity(
            baseUrl = baseUrl,
            clientId = clientId,
            showLogout = showLogout,
            cardManagement = cardManagement ?: "",
            walletIncreaseType = walletIncreaseType,
            vat = vat ?: 10,
            maintenanceMode = maintenanceMode.toMaintenanceEntity(),
            appUpdateVersion = appUpdateVersion.toAppUpdateEntity(),
            support = support.toSupportEntity(),
            webViewTimeOut = webViewTimeOut ?: 0L,
            cardExpiryTime = cardExpiryTime,
            rulUrl= rulUrl,
            hampaCities = hampaCities,
            walletTags = walletTags.toWalletTagsEntity(),
        minAmountIpg = minAmountIpg ?: 10000,
        paymentPriorityList = getPrePaymentPriority(paymentPriorityListRemoteResponse?: emptyList()),
        minAmountMPG = minAmountMPG,
        transactionFiltersEntity = transactionFiltersRemoteResponse.toTransactionFiltersEntity()
    )

}


/**
 * The wallet and card transfer filter sections are both required; only their inner lists may be
 * null.
 */
fun TransactionFiltersRemoteResponse.toTransactionFiltersEntity() = TransactionFiltersEntity(
    wallet = wallet.toWalletTransactionFiltersEntity(),
    cardTransfer = cardTransfer.toCardTransferTransactionFiltersEntity()
)

/**
 * A null orderTypes or statuses list stays null rather than becoming an empty list, so callers
 * must handle both cases.
 */
fun WalletTransactionFiltersRemoteResponse.toWalletTransactionFiltersEntity() = WalletTransactionFiltersEntity(
    orderTypes = orderTypes?.toTransactionFiltersKeyValueEntity(),
    statuses = statuses?.toTransactionFiltersKeyValueEntity()
)

/**
 * Only the status filters exist for card transfer, and a null list stays null.
 */
fun CardTransferTransactionFiltersRemoteResponse.toCardTransferTransactionFiltersEntity() = CardTransferTransactionFiltersEntity(
    statuses = statuses?.toTransactionFiltersKeyValueEntity()
)

/**
 * Copies each key and value pair in order, so duplicate keys are kept as separate entries.
 */
fun List<TransactionFiltersKeyValueRemoteResponse>.toTransactionFiltersKeyValueEntity(): List<TransactionFiltersKeyValueEntity> {
    val entities = ArrayList<TransactionFiltersKeyValueEntity>()
    this.forEach {
        entities.add(
            TransactionFiltersKeyValueEntity(
                key = it.key,
                value = it.value
            )
        )
    }
    return entities
}

/**
 * Converts the home and payment tag lists independently and pairs them in one WalletTags; neither
 * conversion has side effects.
 */
fun WalletTagsRemoteResponse.toWalletTagsEntity(): WalletTags {

    val paymentTags=this.payment.toPaymentTagsEntity()

    val homeTags=this.home.toHomeTagsEntity()

    return WalletTags(

        home=homeTags,
        payment=paymentTags
    )
}

/**
 * One Payment per remote tag, keeping key and title in order.
 */
fun List<PaymentRemoteResponse>.toPaymentTagsEntity():List<Payment>{

    val paymentTags=ArrayList<Payment>()

    this.forEach { paymentRemoteResponse ->

        paymentTags.add(
            Payment(
                key = paymentRemoteResponse.key,title = paymentRemoteResponse.title
            )
        )
    }

    return paymentTags
}

/**
 * One Home per remote tag, keeping key, title and color in order.
 */
fun List<HomeRemoteResponse>.toHomeTagsEntity():List<Home>{

    val homeTags= ArrayList<Home>()

    this.forEach { homeRemoteResponse ->
        homeTags.add(
            Home(
                key = homeRemoteResponse.key,
                title = homeRemoteResponse.title,
                color= homeRemoteResponse.color
            )
        )
    }

    return homeTags
}

/**
 * Constructor arguments are positional: title, then status, then a core config that wraps the
 * expiry range read from cardManagementCoreConfig.
 */
fun CardManagementRemoteResponse.toCardManagementEntity() = CardManagementEntity(
    title,
    status,
    CardManagementCoreConfigEntity(cardManagementCoreConfig.toExpiryDateRangeEntity())
)

/**
 * Reads from and to out of the nested expiryDateRange, which must be present.
 */
fun CardManagementCoreConfigRemoteResponse.toExpiryDateRangeEntity() = ExpiryDateRangeEntity(
    from = expiryDateRange.from,
    to = expiryDateRange.to
)



/**
 * Each core service is converted by its own function and is required. Only directDebit and
 * closeCreditNativeRemoteResponse are optional and become null when absent. The four credit fields
 * share toCreditDetailsEntity, which keeps just title and status.
 */
fun CoreServicesRemoteResponse.toCoreServiceEntity() = CoreServicesEntity(
    cardTransfer = cardTransfer.toCardTransferEntity(),
    walletTransfer = walletTransfer.toWalletTransferEntity(),
    cardBalance = cardBalance.toCardBalanceEntity(),
    serviceBill = serviceBill.toServiceBillEntity(),
    cardManagement = cardManagement.toCardManagementEntity(),
    operatorBill = operatorBill.toOperatorBillEntity(),
    topup = topUp.toTopUpEntity(),
    packages = packages.toPackageEntity(),
    charity = charity.toCharityEntity(),
    cardRefund = cardRefund.toRefundEntity(),
    walletIncrease = increaseWallet.toIncreaseWalletEntity(),
    redeemCard = redeemCard.toGiftCardEntity(),
    qrScanner = qrScanner.toQrScannerEntity(),
    cardInfo = cardInfo.toCardInfoEntity(),
    carViolation = carViolation.toCarViolationEntity(),
    qrShop = qrShop.toQrShopEntity(),
    onlineShop = onlineShop.toOnlineShopEntity(),
    mciCreditActivation = mciCreditActivation.toCreditDetailsEntity(),
    ewanoCardIssuance = ewanoCardIssuance.toCreditDetailsEntity(),
    mciCreditManagement =mciCreditManagement.toCreditDetailsEntity(),
    ewanoCardManagement = ewanoCardManagement.toCreditDetailsEntity(),
    carToll = carTollRemoteResponse.toCarTollEntity(),

    drivingLicense = drivingLicense.toDrivingLicenseEntity(),
    passport = passport.toPassportEntity(),

    carPrice = carPrice.toCarPriceEntity(),
    drivingNegativeScore = drivingNegativeScore.toDrivingNegativeScoreEntity(),
    activePlates = activePlates.toActivePlateEntity(),
    directDebitEntity= directDebit?.toDDebitEntity(),
    closecredit = closeCreditNativeRemoteResponse?.toEntity()

)

/**
 * Converts the platform config first, then builds the entity and logs after construction.
 */
fun CloseCreditNativeRemoteResponse.toEntity(): CloseCreditNativeEntity {

    val ent=closeCreditConfig.toConfigEntity()

    return CloseCreditNativeEntity(

        code=code,
        config = ent,
        status = status



    ).apply {

        // Inside apply the bare this is the new entity; the label makes the log print the remote
        // response instead.
        Log.i("NewConfigExt", "toEntity: ${this@toEntity}")

    }


}

/**
 * The Android and iOS sections are both required, and each keeps its entrance type and minimum
 * version.
 */
fun CloseCreditConfig.toConfigEntity()= CloseConfigEntity(android = android.toAndroidEntity(),
    ios = ios.toEntity())

/**
 * Copies the entrance type and minimum version.
 */
fun AndroidRemoteResponse.toAndroidEntity()= Android(entranceType = entranceType, minVersion = minVersion)

/**
 * Same two fields for the iOS section.
 */
fun IosRemoteResponse.toEntity(): Ios = Ios(entranceType = entranceType,minVersion = minVersion)

/**
 * A missing badge or directDebitData stays null here; there is no default badge, unlike most
 * services in this file.
 */
fun DirectDebitRemoteResponse.toDDebitEntity(): DirectDebitEntity {

    return DirectDebitEntity(
        status = status, badge = badge?.toBadgeEntity(),
        title = title,
        directDebitConfigEntity = directDebitData?.toDirectDebitConfigEntityList(),
        minAmount = minAmount
    )
}



/**
 * One config per bank entry: its expiry date options are converted, and its amounts are copied as
 * given.
 */
fun List<DirectDebitDataRemoteResponse>.toDirectDebitConfigEntityList() = map {
    DirectDebitConfigEntity(
        bankCode = it.bankCode,
        expiryDates = it.expiryDatesList.toExpiryDatesEntityList(),
        amounts = it.amounts
    )
}

/**
 * Keeps the days and title of each expiry option in order.
 */
fun List<ExpiryDatesRemoteResponse>.toExpiryDatesEntityList() = map {
    ExpiryDateEntity(days = it.days, title = it.title)
}


/**
 * Replaces a missing badge with a default BadgeEntity. The config converter supplies the wage,
 * digit limits, info commission and the OTP and payment info values.
 */
fun CarViolationRemoteResponse.toCarViolationEntity() = CarViolationEntity(
    status = status,
    badge = badge?.toBadgeEntity() ?: BadgeEntity(),
    title = title,
    carViolationConfig = config.toCarViolationConfigEntity()
)


/**
 * Same shape as the other inquiry services: status and title are copied, a missing badge becomes a
 * default BadgeEntity, and the config is converted.
 */
fun DrivingLicenseRemoteResponse.toDrivingLicenseEntity() : DrivingLicenseEntity {
    return DrivingLicenseEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        config = config.toDrivingLicenseCoreConfigEntity()
    )
}

/**
 * Same pattern as the driving license mapping, with a passport config.
 */
fun PassportRemoteResponse.toPassportEntity() : PassportEntity {
    return PassportEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        config = config.toPassportCoreConfigEntity()
    )
}

/**
 * Same pattern, with a car price config that also carries an intro caption.
 */
fun CarPriceRemoteResponse.toCarPriceEntity() : CarPriceEntity {
    return CarPriceEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        config = config.toCarPriceConfigEntity()
    )
}

/**
 * Same pattern, with a negative-score config.
 */
fun DrivingNegativeScoreRemoteResponse.toDrivingNegativeScoreEntity() : DrivingNegativeScoreEntity {
    return DrivingNegativeScoreEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        config = config.toDrivingNegativeScoreCoreConfigEntity()
    )
}

/**
 * Same pattern; its config is stored in cardInfoConfig rather than config.
 */
fun CardInfoRemoteResponse.toCardInfoEntity() : CardInfoEntity {
   return CardInfoEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        cardInfoConfig = config.toCardInfoConfigEntity()
    )
}

/**
 * Same pattern, with an active-plates config.
 */
fun ActivePlatesRemoteResponse.toActivePlateEntity(): ActivePlatesEntity {
    return ActivePlatesEntity(
        status = status,
        badge = badge?.toBadgeEntity() ?: BadgeEntity(),
        title = title,
        config = config.toActivePlatesCoreConfigEntity()
    )
}



/**
 * The wage is copied, digit limits and the info commission are converted, and plateSubmitOtp and
 * paymentInfo are copied as received.
 */
fun CarViolationConfigRemoteResponse.toCarViolationConfigEntity(): CarViolationCoreConfigEntity  =

    CarViolationCoreConfigEntity(
        wage = wage,
        inputDigits = inputDigits.toInputDigitsEntity(),
        carViolationInfo = carViolationInfo.toCarViolationInfoEntity() ,
    plateSubmitOtp =  plateSubmitOtp,
        paymentInfo =  paymentInfo
    )

/**
 * Keeps the minimum and maximum lengths for both bill id and payment id; no check is made that
 * each minimum is below its maximum.
 */
fun InputDigitsViolationRemoteResponse.toInputDigitsEntity() = InputDigitsViolationEntity(
    minBillId = minBillId,
    maxBillId  = maxBillId,
    minPaymentId = minPaymentId,
    maxPaymentId  = maxPaymentId
)



/**
 * The remote commission field is stored as drivingLicenseInfo.
 */
fun DrivingLicenseConfigRemoteResponse.toDrivingLicenseCoreConfigEntity() : DrivingLicenseCoreConfigEntity {
    return DrivingLicenseCoreConfigEntity(
        wage = wage,
        drivingLicenseInfo = commission
    )
}

/**
 * The remote commission field is stored as passportCoreConfigInfo.
 */
fun PassportConfigConfigRemoteResponse.toPassportCoreConfigEntity() : PassportCoreConfigEntity {
    return PassportCoreConfigEntity(
        wage = wage,
        passportCoreConfigInfo = commission
    )
}

/**
 * commission is stored as carPriceCoreConfigInfo, and introCaption is copied as well.
 */
fun CarPriceConfigRemoteResponse.toCarPriceConfigEntity() : CarPriceCoreConfigEntity {
    return CarPriceCoreConfigEntity(
        wage = wage,
        carPriceCoreConfigInfo = commission,
        introCaption = introCaption
    )
}

/**
 * commission is stored as drivingNegativeScoreInfo.
 */
fun DrivingNegativeScoreConfigRemoteResponse.toDrivingNegativeScoreCoreConfigEntity() : DrivingNegativeScoreCoreConfigEntity {
    return DrivingNegativeScoreCoreConfigEntity(
        wage = wage,
        drivingNegativeScoreInfo = commission
    )
}

/**
 * Wage and commission caption are copied, and from each provider only bankId is kept, in the
 * remote order.
 */
fun CardInfoConfigRemoteResponse.toCardInfoConfigEntity() : CardInfoConfigEntity{

       return CardInfoConfigEntity(
        wage = wage,
        commissionCaption = commissionCaption,
        providers = ArrayList<CardInfoProviderEntity>().apply {
                providers.forEach {
                    add(
                        CardInfoProviderEntity(
                            bankId = it.bankId
                        )
                    )
                }
            }
    )
}

/**
 * commission is stored as activePlatesInfo.
 */
fun ActivePlatesConfigRemoteResponse.toActivePlatesCoreConfigEntity(): ActivePlatesCoreConfigEntity {
    return ActivePlatesCoreConfigEntity(
        wage = wage,
        activePlatesInfo = commission
    )
}



/**
 * Title and status are copied, and the shop list is converted by toShopsEntity.
 */
fun QrShopRemoteResponse.toQrShopEntity() = QrShopEntity(
    title = title,
    status = status,
    shops = shops.toShopsEntity())

/**
 * For each QR shop, a null badge stays null, tags and branches are converted, and balance ids and
 * the welfare-card flag are copied as received.
 */
fun List<ShopsRemoteResponse>.toShopsEntity():List<ShopsEntity>{

    val shopsList = ArrayList<ShopsEntity>()

    this.forEach {
        shopsList.add(
            ShopsEntity(
                status = it.status,
                badge = it.badge?.toBadgeEntity(),
                imageUrl = it.imageUrl,
                description= it.description,
                title = it.title,
                tags = it.tags.toShopTagsEntity(),
                branches = it.branches.toShopBranchesEntity(),
                balanceIds = it.balanceIds,
                onlyShowFromWelfareCard = it.onlyShowFromWelfareCard
            ))
    }
    return shopsList

}

/**
 * Keeps the name and code of each tag in order; used by both QR shops and online shops.
 */
fun List<ShopTagsRemoteResponse>.toShopTagsEntity(): List<ShopTagsEntity>{

    val shopTagsList = ArrayList<ShopTagsEntity>()

    this.forEach {
        shopTagsList.add(
            ShopTagsEntity(
                name = it.name,
                code = it.code
            )
        )
    }
    return shopTagsList
}

/**
 * Copies name, address, phone and coordinates as given, with no parsing or range check on lat and
 * lng.
 */
fun List<ShopBranchesRemoteResponse>.toShopBranchesEntity() = map {
    ShopBranchesEntity(
        name = it.name,
        address = it.address,
        tel = it.tel,
        lat = it.lat,
        lng = it.lng
    )
}


/**
 * Only the commission value is carried over.
 */
fun CarViolationInfoRemoteResponse.toCarViolationInfoEntity() = CarViolationInfoCoreConfigEntity(
    commission = commission
)


/**
 * Title and code of one plate option.
 */
fun CarViolationInfoPlatesRemoteResponse.toCarViolationInfoPlateEntity() = CarViolationInfoPlatesEntity(
    title = title,
    code = code
)

/**
 * Builds a title-to-code map. With duplicate titles the later code wins while the key keeps its
 * first position, so [(A,1),(B,3),(A,2)] gives {A=2, B=3}.
 */
fun List<CarViolationInfoPlatesEntity>.toPlateMap() = associate { it.title to it.code }


/**
 * Title and status are copied, and the shops are converted by toOnlineShopsEntity.
 */
fun OnlineShopRemoteResponse.toOnlineShopEntity() = OnlineShopEntity(
    title = title,
    status = status,
    shops = shops.toOnlineShopsEntity()
)

/**
 * run makes each remote shop the receiver so its fields can be named directly. Unlike QR shops,
 * online shops carry a code and no branches.
 */
fun List<OnlineShopsRemoteResponse>.toOnlineShopsEntity(): List<OnlineShopsEntity>{

    val onlineShops = ArrayList<OnlineShopsEntity>()

    this.forEach {
        it.run {
            onlineShops.add(
                OnlineShopsEntity(

                    imageUrl=imageUrl,
                    description=description,
                    title=title,
                    code=code,
                    tags=tags.toShopTagsEntity(),
                    balanceIds=balanceIds,
                    status=status,
                    badge=badge?.toBadgeEntity(),
                    onlyShowFromWelfareCard = onlyShowFromWelfareCard
                )
            )
        }
    }
    return onlineShops
}



/**
 * Keeps only title and status; the four credit-related services in the core services all use it.
 */
fun CreditDetailsRemoteResponse.toCreditDetailsEntity() = CreditDetailsEntity(
    title = title,
    status = status
)



/**
 * A missing badge becomes a default BadgeEntity.
 */
fun CarTollRemoteResponse.toCarTollEntity() = CarTollEntity(
    title=title,
    status=status,
    badge=badge?.toBadgeEntity()?: BadgeEntity()
)



/**
 * A missing badge becomes a default BadgeEntity, and the payment terminals go through the core
 * config converter.
 */
fun QrScannerRemoteResponse.toQrScannerEntity() = QrScannerEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity()?: BadgeEntity(),
    qrScannerCoreConfig = qrScannerCoreConfig.toQrScannerCoreConfigEntity()
)
fun QrScannerCoreConfigRemoteResponse.toQrScannerCoreConfigEntity() = QrScannerCoreConfigEntity(

    paymentTerminals = paymentTerminals.toPaymentTerminalsEntity(),

)
/**
 * Each terminal keeps its type, amount bounds, step and the three matching error messages, in
 * remote order.
 */
fun List<PaymentTerminalsRemoteResponse>.toPaymentTerminalsEntity(): List<PaymentTerminalsEntity>{

    val paymentTerminalsList = ArrayList<PaymentTerminalsEntity>()

    this.forEach {
        it.run {
            paymentTerminalsList.add(
                PaymentTerminalsEntity(
                    type=type,
                    maxAmount=maxAmount,
                    minAmount=minAmount,
                    stepAmount=stepAmount,
                    minAmountError=minAmountError,
                    maxAmountError=maxAmountError,
                    stepAmountError=stepAmountError
                )
            )
        }
    }
    return paymentTerminalsList
}


/**
 * Charity carries no badge; its config holds the amount rules and preset amounts.
 */
fun CharityRemoteResponse.toCharityEntity() = CharityEntity(
    title = title, status = status,
    charityConfig =charityConfig.toCharityCoreConfigEntity())

/**
 * All amount rules and their error texts are copied without defaults, so null values pass through.
 */
fun CharityCoreConfigRemoteResponse.toCharityCoreConfigEntity() = CharityCoreConfigEntity(
    maxAmount=maxAmount,
    minAmount=minAmount,
    stepAmount=stepAmount,
    multipleAmount=multipleAmount,
    predefinedAmount=predefinedAmount,
    amounts =amounts,
    minAmountError =minAmountError,
    maxAmountError =maxAmountError,
    multipleAmountError =multipleAmountError
)


/**
 * The gift card response becomes a RedeemCardEntity, and a missing badge becomes a default
 * BadgeEntity.
 */
fun GiftCardRemoteResponse.toGiftCardEntity() = RedeemCardEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity()?: BadgeEntity(),
    giftCardCoreConfig = giftCardCoreConfig.toGiftCardCoreConfigEntity()
)

/**
 * Only the status is carried into the core config.
 */
fun GiftCardCoreConfigRemoteResponse.toGiftCardCoreConfigEntity() = GiftCardCoreConfigEntity(
  status = status
)


/**
 * A missing badge becomes a default BadgeEntity.
 */
fun IncreaseWalletRemoteResponse.toIncreaseWalletEntity() = IncreaseWalletEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?: BadgeEntity(),
    increaseWalletCoreConfig = increaseWalletCoreConfig.toIncreaseWalletCoreConfigEntity()
)


/**
 * Copies the amount bounds, step, preset amounts and the two error texts unchanged.
 */
fun IncreaseWalletCoreConfigRemoteResponse.toIncreaseWalletCoreConfigEntity() = IncreaseWalletCoreConfigEntity(
    maxAmount = maxAmount,
    minAmount = minAmount,
    stepAmount = stepAmount,
    amounts = amounts,
    maxAmountError = maxAmountError,
    minAmountError = minAmountError
 )


/**
 * A missing badge becomes a default BadgeEntity.
 */
fun RefundRemoteResponse.toRefundEntity()=RefundEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity()?: BadgeEntity(),
    refundCoreConfig = refundCoreConfig.toRefundCoreConfigEntity()
)
/**
 * Only maxAmountError has a fallback: null becomes an empty string, while the numeric rules are
 * copied as received.
 */
fun RefundCoreConfigRemoteResponse.toRefundCoreConfigEntity() = RefundCoreConfigEntity(
   maxAmount=maxAmount,
   minAmount=minAmount,
   stepAmount=stepAmount,
   maxAmountError=maxAmountError?:""
)

/**
 * A missing badge becomes a default BadgeEntity, and the providers are converted by the core
 * config converter.
 */
fun CardTransferRemoteResponse.toCardTransferEntity() = CardTransferEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity()?: BadgeEntity(),
    cardTransferCoreConfig = cardTransferCoreConfig.toCardTransferCoreConfigEntity()
)

/**
 * Wallet transfer has no badge field, so only title, status and config are mapped.
 */
fun WalletTransferRemoteResponse.toWalletTransferEntity() = WalletTransferEntity(
    title = title,
    status = status,
    walletTransferCoreConfig = walletTransferCoreConfig.toWalletTransferCoreConfigEntity()
)

/**
 * Amount rules are copied, and the operator entries go through the list overload below.
 */
fun WalletTransferCoreConfigRemoteResponse.toWalletTransferCoreConfigEntity() = WalletTransferCoreConfigEntity(
    minAmount=minAmount,
    maxAmount=maxAmount,
    minAmountError=minAmountError,
    maxAmountError=maxAmountError,
    amounts=amounts,
    mnoBased = mnoBased.toMnoWalletTransferBasedEntity()
)

/**
 * The label targets the source list because inside apply the bare this is the new ArrayList;
 * without it, forEach would walk the empty target and return nothing.
 */
fun List<MnoWalletTransferBasedRemoteResponse>.toMnoWalletTransferBasedEntity(): List<MnoWalletTransferBasedEntity> = ArrayList<MnoWalletTransferBasedEntity>().apply {
    this@toMnoWalletTransferBasedEntity.forEach {
        // Here it is one remote entry, so the single-item overload below is chosen by receiver
        // type, not this list function.
        add(it.toMnoWalletTransferBasedEntity())
    }
}

/**
 * Copies title, mno, status, both image URLs and the valid prefixes of one operator.
 */
fun MnoWalletTransferBasedRemoteResponse.toMnoWalletTransferBasedEntity() = MnoWalletTransferBasedEntity(
    title=title,
    mno =mno,
    status =status,
    imageUrl=imageUrl,
    iconUrl=iconUrl,
    validPrefixes=validPrefixes
)

/**
 * The OTP time is copied, and each provider is converted in the remote order.
 */
fun CardTransferCoreConfigRemoteResponse.toCardTransferCoreConfigEntity() = CardTransferCoreConfigEntity(
    cardOtpTime = cardOtpTime,
    cardTransferProviders = arrayListOf<CardTransferProvidersEntity>().apply {
        cardTransferProvidersRemoteResponse.forEach {
            add(it.toCardTransferProvidersEntity())
        }
    }
)

/**
 * A missing badge becomes a default BadgeEntity.
 */
fun CardBalanceRemoteResponse.toCardBalanceEntity() = CardBalanceEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?: BadgeEntity(),
    cardBalanceCoreConfig = cardBalanceCoreConfig.toCardBalanceCoreConfigEntity()
)

/**
 * The remote commissionCaption is stored as wageMessageTv, and the expiry range goes through
 * toExpiryDateRangeEntity.
 */
fun CardBalanceCoreConfigRemoteResponse.toCardBalanceCoreConfigEntity() = CardBalanceCoreConfigEntity(
    wage = wage,
    cardOtpTime = cardOtpTime,
    wageMessageTv = commissionCaption,
    expiryDateRange = expiryDateRange.toExpiryDateRangeEntity()
)


/**
 * Keeps bankId and the minimum and maximum amount for each provider.
 */
fun CardTransferProvidersRemoteResponse.toCardTransferProvidersEntity() = CardTransferProvidersEntity(
    bankId = bankId,
    minAmount = minAmount,
    maxAmount = maxAmount
)

/**
 * A missing badge becomes a default BadgeEntity, and the digit limits come from the core config.
 */
fun BillServiceRemoteResponse.toServiceBillEntity() = BillServiceEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?:  BadgeEntity(),
    billServiceCoreConfig = billServiceCoreConfig.toBillServiceCoreConfigEntity()
)

/**
 * Only the input digit limits are carried over.
 */
fun BillServiceCoreConfigRemoteResponse.toBillServiceCoreConfigEntity() = BillServiceCoreConfigEntity(
    inputDigits = inputDigits.toInputDigitsEntity()
)

/**
 * Same pattern as the service bill, with operator bill types.
 */
fun OperatorBillRemoteResponse.toOperatorBillEntity() = OperatorBillEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?:  BadgeEntity(),
    operatorBillCoreConfig = operatorBillCoreConfig.toOperatorBillCoreConfigEntity()
)

/**
 * Only the input digit limits are carried over.
 */
fun OperatorBillCoreConfigRemoteResponse.toOperatorBillCoreConfigEntity() = OperatorBillCoreConfigEntity(
    inputDigits = inputDigits.toInputDigitsEntity()
)


/**
 * A missing badge becomes a default BadgeEntity.
 */
fun TopUpRemoteResponse.toTopUpEntity() = TopUpEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?:  BadgeEntity(),
    topUpCoreConfig = topUpCoreConfig.toTopUpCoreConfigEntity()
)


/**
 * Each operator keeps all its recharge types; toChargeTypeList later filters this list by
 * operator.
 */
fun TopUpCoreConfigRemoteResponse.toTopUpCoreConfigEntity(): TopUpCoreConfigEntity{
    return TopUpCoreConfigEntity(
        mnoBasedList = arrayListOf<MnoTopUpBasedEntity>().apply {
            mnoBasedList.forEach {
                add(it.toTopUpMnoEntity())
            }
        }
    )
}


/**
 * Recharge types are converted in order, and the valid and postpaid prefixes are copied as
 * received.
 */
fun MnoTopUpBasedRemoteResponse.toTopUpMnoEntity() = MnoTopUpBasedEntity(
    title = title,
    mno = mno,
    status = status,
    imageUrl = imageUrl,
    iconUrl = iconUrl,
    isDefault = isDefault,
    rechargeTypes = arrayListOf<RechargeTypesEntity>().apply {
        rechargeTypes.forEach {
        add(it.toRechargeTypeEntity())
    }},
    validPrefixes = validPrefixes,
    postPaidPrefixes =postPaidPrefixes,
)
/**
 * A missing badge becomes a default BadgeEntity. status stays a string here and is compared with
 * ACTIVE only later, in toChargeTypeEntity.
 */
fun RechargeTypesRemoteResponse.toRechargeTypeEntity() = RechargeTypesEntity(
    type = type,
    title = title,
    description = description,
    minAmount = minAmount,
    maxAmount =  maxAmount,
    stepAmount =  stepAmount,
    minAmountError = minAmountError,
    maxAmountError = maxAmountError,
    stepAmountError = stepAmountError,
    amounts = amounts,
    badge = badge?.toBadgeEntity() ?: BadgeEntity(),
    status = status
)

/**
 * A missing badge becomes a default BadgeEntity. categoryFilters is copied unchanged, and filters
 * becomes a list of duration filters.
 */
fun PackageRemoteResponse.toPackageEntity() = PackageEntity(
    title = title,
    status = status,
    badge = badge?.toBadgeEntity() ?:  BadgeEntity(),
    packageCoreConfig = packageCoreConfig.toPackageCoreConfigEntity(),
    categoryFilters = categoryFilters,
    packageFilterList = filters.toPackageFiltersList()
)

/**
 * Operators are converted in order, each with its SIM types.
 */
fun PackageCoreConfigRemoteResponse.toPackageCoreConfigEntity(): PackageCoreConfigEntity{
    return PackageCoreConfigEntity(
        mnoBasedList  = arrayListOf<MnoBasedPackageEntity>().apply {
            mnoBasedList.forEach {
                add(it.toMnoPackageBasedEntity())
            }
        }
    )
}

/**
 * Needs an ArrayList receiver. The label targets the source list for the same apply reason as the
 * wallet transfer list.
 */
fun ArrayList<PackageFilterRemoteResponse>.toPackageFiltersList() = ArrayList<PackageFiltersEntity>().apply {
    this@toPackageFiltersList.forEach {
       add(it.toPackageFilterEntity())
    }
}

/**
 * Copies the duration, duration type and title.
 */
fun PackageFilterRemoteResponse.toPackageFilterEntity() = PackageFiltersEntity(
  duration =   duration,
  durationType =   durationType,
  title = title
)



/**
 * Prefixes live on each SIM type, not on the operator as they do for top-up.
 */
fun MnoPackageBasedRemoteResponse.toMnoPackageBasedEntity() = MnoBasedPackageEntity(
    title = title,
    mno =mno,
    status = status,
    imageUrl = imageUrl,
    isDefault = isDefault,
    simTypes = arrayListOf<SimTypeEntity>().apply {
        simTypes.forEach {
            add(it.toSimTypeEntity())
        }
    }
)



/**
 * Each SIM type keeps its package types in order, its default flag and its prefixes.
 */
fun SimTypeRemoteResponse.toSimTypeEntity() = SimTypeEntity(
   type = type,
   title = title,
   status = status,
   packageTypeList =  arrayListOf<NewPackageTypesEntity>().apply {
       packageTypes.forEach {
           add(it.toPackageTypeEntity())
       }
   },
    isDefault = isDefault,
    prefixes = prefixes
)

/**
 * The badge is flattened into color and content, and both are null when the badge is absent.
 */
fun PackageTypeRemoteResponse.toPackageTypeEntity() = NewPackageTypesEntity(
    type = type,
    title = title,
    status = status,
    color = badge?.color,
    content = badge?.content,
    isDefault = isDefault
)


/**
 * Copies the enable flag, content and the start and end values; no time comparison happens here.
 */
fun MaintenanceModeRemoteResponse.toMaintenanceEntity() = MaintenanceModeEntity(
   enable =  enable ,
   content =  content ,
   endTime =  endTime ,
   startTime =  startTime
)

/**
 * The Android, iOS and PWA sections are all required.
 */
fun AppUpdateVersionRemoteResponse.toAppUpdateEntity() = AppUpdateVersionEntity(
    android = android.toUpdateVersionEntity(),
    ios = ios.toUpdateVersionEntity(),
    pwa = pwa.toUpdateVersionEntity()
)

/**
 * Copies the version thresholds, download settings and both update notes unchanged.
 */
fun UpdateVersionRemoteResponse.toUpdateVersionEntity() = UpdateVersionEntity(
    currentVersion = currentVersion,
    minVersion = minVersion,
    softUpdateVersions = softUpdateVersions,
    downloadUrl = downloadUrl,
    shouldDownloadFromLink = shouldDownloadFromLink,
    softUpdateNote = softUpdateNote,
    forceUpdateNote = forceUpdateNote
)

/**
 * A null email becomes an empty string, while tell is copied as received.
 */
fun SupportRemoteResponse.toSupportEntity() = SupportEntity(
    tell = tell,
    email = email ?: ""
)

/**
 * Builds only the bank images, using the same bank mapping as toNewConfigEntity.
 */
fun NewConfigRemoteResponse.toImageEntity():ImagesEntity{

    val listBanks= arrayListOf<BankEntity>().apply {
        //fill banks
        banks.forEach {

            add(it.toBankEntity())
        }
    }

    return ImagesEntity(

        bankEntities = listBanks
    )
}

/**
 * A null panlist stays null; a present one drops null entries, so [p1, null, p2] gives [p1, p2].
 */
fun BankRemoteResponse.toBankEntity()=BankEntity(
    bankCode = bankCode,
    imageUrl = imageUrl,
    panList = panlist?.filterNotNull(),
    title = title,
    url = url
)
/**
 * Badge and configs may be null and then stay null.
 */
fun ServiceRemoteResponse.toServiceEntity() = NewServiceEntity(
    badgeEntity = badgeRemoteResponse?.toBadgeEntity(),
    code = code,
    servicesConfigEntity = configs?.toNewConfigsEntity(),
    status = status,
    title = title,
)

/**
 * Keeps color and content.
 */
fun BadgeRemoteResponse.toBadgeEntity() = BadgeEntity(
    color = color,
    content = content
)

/**
 * Badges on the more page also carry a background color.
 */
fun BadgeMoreRemoteResponse.toBadgeMoreEntity() = BadgeMoreEntity(
    color = color,
    content = content,
    bgColor = bgColor
)

/**
 * Action, expiry range and input digits are each optional and stay null when absent, and the other
 * fields are copied.
 */
fun NewConfigsRemoteResponse.toNewConfigsEntity() = ServicesConfigEntity(
    actionEntity = action?.toActionEntity(),
    clientId = clientId,
    expiryDateRangeEntity = expiryDateRangeRemoteResponse?.toExpiryDateRangeEntity(),
    iconImageUrl = iconImageUrl,
    inputDigitsEntity = inputDigits?.toInputDigitsEntity(),
    note = note,
    scope = scope
)

/**
 * A null serviceCodes list yields an empty list rather than null.
 */
fun PageServicesRemoteResponse.toServicePageEntity() = ServicesPageEntity(
    category = category,
    categoryCode = categoryCode,
    serviceCodes = arrayListOf<ServiceCodeEntity>().apply {
        serviceCodes?.forEach {
            add(it.toServiceCodeEntity())
        }
    }
)

/**
 * Maps one level of groups. Each group becomes a ServiceCodeEntity through
 * toNormalServiceCodeEntity, which never reads that group's own groups, so deeper levels are
 * dropped. Null or empty groups give an empty serviceGroups list.
 */
fun ServiceCodeRemoteResponse.toServiceCodeEntity(): ServiceCodeEntity{
    val subServiceList = arrayListOf<ServiceCodeEntity>()
    // The contract of isNullOrEmpty lets the compiler treat groups as non-null inside the branch.
    if (!groups.isNullOrEmpty())
        groups.forEach {
            subServiceList.add(it.toNormalServiceCodeEntity())
        }

    return ServiceCodeEntity(
        code = code,
        title = title,
        activeImageUrl = activeImageUrl,
        inactiveImageUrl = inactiveImageUrl,
        serviceGroups = subServiceList
    )
}

/**
 * serviceGroups is not passed, so the constructor's default applies to these child entries.
 */
fun ServiceCodeRemoteResponse.toNormalServiceCodeEntity(): ServiceCodeEntity{
    return  ServiceCodeEntity(
        code = code,
        title = title,
        activeImageUrl = activeImageUrl,
        inactiveImageUrl = inactiveImageUrl
    )
}


// The entity's first slot receives the FCM event and the second the shipping URL.
fun Action.toActionEntity() = ActionEntity(
    fcmEvent,
    shippingUrl
)


/**
 * Copies from and to.
 */
fun ExpiryDateRangeRemoteResponse.toExpiryDateRangeEntity() = ExpiryDateRangeEntity(
    from = from,
    to = to
)


/**
 * Copies max and min.
 */
fun InputDigitsRemoteResponse.toInputDigitsEntity() = InputDigitsEntity(
    max = max,
    min = min
)


/**
 * Builds the content entity with one pass per source list. informationDialogRemoteResponses, faq
 * and mciCreditFaq are forced with !! and throw NullPointerException when null. The intro, credit
 * intro and service helper lists are read directly, and about and directDebit are optional.
 */
fun ConfigContentRemoteResponse.toConfigEntity(): ConfigContentEntity {
    val informationDialogList = arrayListOf<InformationDialogEntity>()
    // The fully qualified name points at the same IntroEntity class that is imported.
    val introList =  arrayListOf<com.telnorio.hazer.core.data.source.entity.config.IntroEntity>()
    val mciCreditIntroList =  arrayListOf<IntroEntity>()
    val serviceHelperList =  arrayListOf<ServiceHelperEntity>()
    val faqList =  arrayListOf<FaqEntity>()
    val mciCreditFaqList =  arrayListOf<FaqEntity>()


    // Throws NullPointerException when the dialog list is absent; otherwise dialogs keep their
    // order.
    informationDialogRemoteResponses!!.forEach {
        informationDialogList.add(it.toInformationDialogEntity())
    }

    introRemoteResponse.forEach {
        introList.add(it.toIntroEntity())
    }
    // Credit intro items use the same converter as the general intro.
    mciCreditIntro.forEach {
        mciCreditIntroList.add(it.toIntroEntity())
    }

    // Each FAQ group becomes one header entry (title set, question and answer empty, flag true)
    // followed by one entry per question (empty title, flag false). For example, groups of 3 and 1
    // questions give 6 entries. Consumers depend on this header-then-items order.
    faq!!.forEach { faqRemoteResponse ->
        faqList.add(FaqEntity(faqRemoteResponse.title,"","",true))
        // A group whose question list is empty still adds its header row.
        faqRemoteResponse.list.forEach {
            faqList.add(FaqEntity("",it.question,it.answer,false))

        }
    }
    // Uses the same header-then-questions flattening as the general FAQ; the inner it shadows the
    // group and names each question.
    mciCreditFaq!!.forEach {
        mciCreditFaqList.add(FaqEntity(it.title,"","",true))
        it.list.forEach {
            mciCreditFaqList.add(FaqEntity("",it.question,it.answer,false))

        }
    }

    // Each helper keeps its service code and title, and its operator entries are converted along
    // with their sections.
    serviceHelper.forEach {

        serviceHelperList.add(
            ServiceHelperEntity(it.serviceCode, it.title, it.ServiceHelperMnoBaseList.toServiceHelperMnoBasedEntityList()
            )
        )

    }

    // A missing about or directDebit gives a null entity; the lists built above are passed as they
    // are.
    return ConfigContentEntity(
        informationDialogEntities = informationDialogList,
        introEntity = introList, serviceHelperEntity = serviceHelperList,
        mciCreditIntro = mciCreditIntroList,
        faqEntity = faqList,
        mciCreditFaq = mciCreditFaqList,
        aboutEntity = about?.toAboutEntity(),
        dDebitIntroEntity = directDebit?.toDDebitIntroEntity()
    )
}

/**
 * body is copied into a new mutable list, so changes to the entity's list leave the response's
 * list untouched.
 */
fun InformationDialogRemoteResponse.toInformationDialogEntity(): InformationDialogEntity{
    return InformationDialogEntity(
        body = body.toMutableList(),
        footer = footer,
        serviceCategory = serviceCategory,
        subTitle = subTitle,
        title = title
    )}

/**
 * Copies description, image and title.
 */
fun IntroRemoteResponse.toIntroEntity(): IntroEntity{
    return IntroEntity(
        description = description,
        image = image,
        title = title,
    )
}

/**
 * Copies the description, location and the web and social links as received.
 */
fun AboutRemoteResponse.toAboutEntity() = com.telnorio.hazer.core.data.source.entity.config.AboutEntity(
    description = description,
    location = location,
    webSite = webSite,
    instagram = instagram,
    linkedin = linkedin
)


/**
 * Each operator entry keeps mno, title and image, and its sections are converted.
 */
fun List<ServiceHelperMnoBase>.toServiceHelperMnoBasedEntityList() = map {
    ServiceHelperMnoBaseEntity(
        mno = it.mno,
        title = it.title,
        imageUrl = it.imageUrl,
        sectionList = it.sectionsList.toSectionEntityList()
    )
}

/**
 * The section body list is passed through without conversion.
 */
fun List<ServiceHelperMnoBaseSection>.toSectionEntityList() = map {
    ServiceHelperSectionEntity(
        type = it.type,
        title = it.title,
        subTitle = it.subTitle,
        description = it.description,
        imageUrl = it.imageUrl,
        bodySectionList = it.sectionBodyList
    )
}


/**
 * Keeps the title, image and description of each intro page.
 */
fun List<DirectDebitIntroRemoteResponse>.toDDebitIntroEntity() = map {
    DDebitIntroEntity(
        title = it.title,
        imageUrl = it.imageUrl,
        description = it.description
    )
}

/**
 * Builds the payment order. Remote types become active entries in the given order. With fewer than
 * three of them, the fixed order MPG, IPG, DDEBIT is returned instead, and a default is marked
 * active when some remote type matches it ignoring case; unknown remote types are dropped. For
 * example, ["ipg"] gives MPG off, IPG on, DDEBIT off, and [] gives all three off.
 */
fun getPrePaymentPriority(remoteResponse: List<String>):List<PaymentTypeEntity>{

    // The defaults are recreated on each call, so setting isActive never carries over between
    // calls.
    val defaultPriority = ArrayList<PaymentTypeEntity>()
    defaultPriority.add(PaymentTypeEntity("MPG", 0L, null, false))
    defaultPriority.add(PaymentTypeEntity("IPG", 0L, null, false))
    defaultPriority.add(PaymentTypeEntity("DDEBIT", 0L, null, false))


    val listOfPaymentType = ArrayList<PaymentTypeEntity>()

    remoteResponse.forEach {
        // Remote entries are built with true in the last slot, and the defaults with false.
        listOfPaymentType.add(PaymentTypeEntity(it, 0L, null, true))
    }
    // Only counts are compared: ["IPG","IPG","X"] has size 3, skips the defaults and is returned
    // as sent, duplicates and unknown type included.
    if (listOfPaymentType.size<defaultPriority.size){

        // Each default is checked against every remote entry. Any case-insensitive match turns it
        // on, and repeated matches change nothing.
        defaultPriority.forEach {
            defaultItem->
            listOfPaymentType.forEach { remoteItem->
                if (remoteItem.type.equals(defaultItem.type,true))
                    defaultItem.isActive=true
            }
        }

        // Logs the fallback decision and then each default at info level.
        Log.i("TAG", "getPrePaymentPriority: if we need to use default list ")
        defaultPriority.forEach {
            Log.i("TAG", "getPrePaymentPriority: items in default : $it")
        }

        return defaultPriority
    }

    // Remote order is kept untouched; this loop only logs each entry.
    listOfPaymentType.forEach {


        Log.i("TAG", "getPrePaymentPriority:  list of payment from remote response : $it")

    }

    // Every entry returned on this path is active.
    return listOfPaymentType

}
