/*
 * Two card request kinds, CARD_ISSUANCE and CARD_REISSUE, with ordinals 0 and 1.
 */
package com.telnorio.hazer.data.enums

enum class CardIssueEnum {
    CARD_ISSUANCE,
    CARD_REISSUE
}
