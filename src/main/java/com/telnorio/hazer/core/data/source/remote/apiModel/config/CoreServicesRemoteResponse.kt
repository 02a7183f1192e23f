/*
 * Maps a remote configuration JSON object, which holds one key per service, onto typed per-service
 * response objects for Gson deserialization. Each property carries a SerializedName giving the
 * exact JSON key, so Kotlin names can differ from wire names without breaking parsing. The class
 * holds no logic and is only read after the whole response has been parsed.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from their property names: "topup" becomes topUp, "walletIncrease" becomes
 * increaseWallet and "ddebit" becomes directDebit. Renaming a property therefore leaves parsing
 * unchanged, but editing a SerializedName string changes which JSON key is read. Four
 * credit-related keys share CreditDetailsRemoteResponse. Only directDebit and
 * closeCreditNativeRemoteResponse are declared nullable, so code reading them must handle null.
 */
data class CoreServicesRemoteResponse(
    @SerializedName("cardTransfer") val cardTransfer: CardTransferRemoteResponse,
    @SerializedName("walletTransfer") val walletTransfer: WalletTransferRemoteResponse,
    @SerializedName("cardBalance") val cardBalance: CardBalanceRemoteResponse,
    @SerializedName("cardManagement") val cardManagement: CardManagementRemoteResponse,
    @SerializedName("serviceBill") val serviceBill: BillServiceRemoteResponse,
    @SerializedName("operatorBill") val operatorBill: OperatorBillRemoteResponse,
    @SerializedName("topup") val topUp: TopUpRemoteResponse,
    @SerializedName("packages") val packages: PackageRemoteResponse,
    @SerializedName("charity") val charity: CharityRemoteResponse,
    @SerializedName("cardRefund") val cardRefund: RefundRemoteResponse,
    @SerializedName("walletIncrease") val increaseWallet: IncreaseWalletRemoteResponse,
    @SerializedName("redeemCard") val redeemCard: GiftCardRemoteResponse,
    @SerializedName("qrScanner") val qrScanner: QrScannerRemoteResponse,
    @SerializedName("qrShop") val qrShop: QrShopRemoteResponse,
    @SerializedName("onlineShop") val onlineShop: OnlineShopRemoteResponse,
    @SerializedName("cardInfo") val cardInfo: CardInfoRemoteResponse,
    @SerializedName("carViolation") val carViolation: CarViolationRemoteResponse,
    @SerializedName("mciCreditActivation") val mciCreditActivation: CreditDetailsRemoteResponse,
    @SerializedName("ewanoCardIssuance") val ewanoCardIssuance: CreditDetailsRemoteResponse,
    @SerializedName("mciCreditManagement") val mciCreditManagement: CreditDetailsRemoteResponse,
    @SerializedName("ewanoCardManagement") val ewanoCardManagement: CreditDetailsRemoteResponse,
    @SerializedName("carToll") val carTollRemoteResponse: CarTollRemoteResponse,
    @SerializedName("drivingLicense") val drivingLicense: DrivingLicenseRemoteResponse,
    @SerializedName("passport") val passport: PassportRemoteResponse,
    @SerializedName("carPrice") val carPrice: CarPriceRemoteResponse,
    @SerializedName("drivingNegativeScore") val drivingNegativeScore: DrivingNegativeScoreRemoteResponse,
    @SerializedName("activePlates") val activePlates: ActivePlatesRemoteResponse,
    @SerializedName("ddebit") val directDebit: DirectDebitRemoteResponse?,
    @SerializedName("closecredit") val closeCreditNativeRemoteResponse: CloseCreditNativeRemoteResponse?
)
