/*
 * Gathers one configuration entity per app service into a single immutable data class, so the
 * whole service setup can be passed around, compared by value and copied as one object.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.CloseCreditNativeEntity

/**
 * Every property is required except packages, directDebitEntity and closecredit, which may be
 * null, so callers must handle those three being absent; the four credit properties share
 * CreditDetailsEntity and differ only by name.
 */
data class CoreServicesEntity(
    val cardTransfer: CardTransferEntity,
    val walletTransfer: WalletTransferEntity,
    val cardBalance: CardBalanceEntity,
    val serviceBill: BillServiceEntity,
    val cardManagement: CardManagementEntity,
    val operatorBill: OperatorBillEntity,
    val topup: TopUpEntity,
    val packages: PackageEntity?,
    val charity: CharityEntity,
    val cardRefund: RefundEntity,
    val walletIncrease: IncreaseWalletEntity,
    val redeemCard: RedeemCardEntity,
    val qrScanner: QrScannerEntity,
    val cardInfo: CardInfoEntity,
    val carViolation: CarViolationEntity,
    val qrShop: QrShopEntity,
    val onlineShop: OnlineShopEntity,
    val mciCreditActivation: CreditDetailsEntity,
    val ewanoCardIssuance: CreditDetailsEntity,
    val mciCreditManagement: CreditDetailsEntity,
    val ewanoCardManagement: CreditDetailsEntity,
    val carToll: CarTollEntity,
    val drivingLicense: DrivingLicenseEntity,
    val passport: PassportEntity,
    val carPrice: CarPriceEntity,
    val drivingNegativeScore: DrivingNegativeScoreEntity,
    val activePlates: ActivePlatesEntity,
    val directDebitEntity: DirectDebitEntity?,
    val closecredit: CloseCreditNativeEntity?

)
