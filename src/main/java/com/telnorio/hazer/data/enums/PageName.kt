/*
 * Page identifiers in declaration order, with HOME at ordinal 0; name() and valueOf use each
 * constant exactly as spelled.
 */
package com.telnorio.hazer.data.enums

enum class PageName {
    HOME,
    CHARGE_WALLET,
    CASH_OUT,
    CARD_BALANCE,
    CARD_TO_CARD,
    TRANSACTIONS,
    REWARDS,
    WEBVIEW,
    LOTTERY,
    CAMPAIGN,
    DISCOUNTS,
    REQUEST_VEE_CARD,
    PROFILE,
    MANAGE_CARDS,
    NOTIFICATIONS,
    SECURITY_SETTING,
    FAQ,
    INVITE_FRIENDS,
    ABOUT_US,
    CONTACT_US,
    LOGOUT,
    GIFT_SCANNER,
    CHARGE,
    PACKAGE,
    /**
     * BILL comes directly before its four BILL_ variants, while NotificationConsts spells the same
     * suffixes as lowercase strings.
     */
    BILL,
    BILL_WATER,
    BILL_GAS,
    BILL_ELECTRICITY,
    BILL_PHONE,
    STORE,
    STORE_LANDING,
    GIFT,
    REDEEM_GIFT_CARD,
    CHOOSE_CLUB,
    CLUB_SERVICES,
    MY_TEAM,
    LEAGUE_TABLE,
    PLAYER_RATING,
    CLUB_SUPPORT,
    KEEPY_UPPY,
    GAME_LANDING,
    WALLET_BALANCE_LANDING
}
