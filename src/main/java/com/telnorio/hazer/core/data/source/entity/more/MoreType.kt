/*
 * Kinds of MoreItemEntity; each constant's name is written to parcels and parsed back by valueOf.
 */
package com.telnorio.hazer.core.data.source.entity.more

enum class MoreType {
    PROFILE_DETAIL,
    SETTING,
    TRANSACTION,
    WALLET_MANAGEMENT,
    CARD_MANAGEMENT,
    FAQ,
    SUPPORT,
    INVITE,
    ABOUT,
    APP_VERSION,
    UPDATE,
    SUBMIT_COMMENT,
    EWANO_CARD_MANAGEMENT,
    THEME,
    DIRECT_DEBIT
}
