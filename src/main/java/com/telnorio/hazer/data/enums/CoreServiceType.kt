/*
 * Core service kinds; most constants are camelCase, but THIRD_PARTY_QR is upper snake case and
 * closecredit is all lowercase, so name() and valueOf follow each spelling exactly.
 */
package com.telnorio.hazer.data.enums

enum class CoreServiceType {
    cardTransfer,
    cardBalance,
    serviceBill,
    operatorBill,
    topup,
    packages,
    charity,
    cardRefund,
    redeemCard,
    walletIncrease,
    qrScanner,
    qrShop,
    onlineShop,
    THIRD_PARTY_QR,
    carViolation,
    ewanoCardManagement,
    mciCreditManagement,
    ewanoCardIssuance,
    mciCreditActivation,
    carToll,
    drivingLicense,
    passport,
    carPrice,
    drivingNegativeScore,
    activePlates,
    cardInfo,
    closecredit
}
