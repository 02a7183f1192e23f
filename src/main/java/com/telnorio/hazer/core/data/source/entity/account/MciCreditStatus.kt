/*
 * Seven plain status constants with no fields or behaviour attached.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class MciCreditStatus {
    ACTIVE,
    INACTIVE,
    AVAILABLE,
    PENDING,
    AWAITING_CARD,
    DUNNING,
    DISABLED
}
