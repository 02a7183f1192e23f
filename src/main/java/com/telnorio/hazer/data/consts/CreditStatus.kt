/*
 * Seven credit states; name() and ordinal follow this declaration order, with ACTIVE first.
 */
package com.telnorio.hazer.data.consts

enum class CreditStatus {
    ACTIVE,
    INACTIVE,
    AVAILABLE,
    PENDING,
    AWAITING_CARD,
    DUNNING,
    DISABLED
}
