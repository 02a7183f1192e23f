/*
 * Only permitted and count are required; the other fields default to null and stay mutable, so
 * callers can fill them later.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditEntranceEntity(
    val permitted: Boolean,
    var isOrg :Boolean?=null,
    var balanceId :String?=null,
    var scoreAmount: Long?=null,
    var actionCode: String? = null,
    var intro: List<CloseCreditIntroEntity>? = null,
    var count: Int
)
