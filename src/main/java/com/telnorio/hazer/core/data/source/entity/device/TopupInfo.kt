/*
 * Top-up entry for one operator, listing its recharge types; every field defaults to an empty
 * value.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class TopupInfo(
    var imageUrl: String = "",
    var operatorId: String = "",
    var rechargeTypes: ArrayList<RechargeType> = ArrayList(),
    var status: String = "",
    var title: String = "",
) {
    /**
     * The match is exact and case-sensitive, so an empty status or any status other than ACTIVE
     * counts as inactive.
     */
    val isActive get() = status == "ACTIVE"
}
