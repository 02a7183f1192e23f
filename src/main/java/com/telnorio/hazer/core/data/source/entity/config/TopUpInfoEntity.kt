/*
 * Mutable operator top-up record with empty defaults for every field.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TopUpInfoEntity(
    var imageUrl :String="",
    var operatorId :String="",
    var rechargeTypes : ArrayList<RechargeTypeEntity> = arrayListOf(),
    var status :String="",
    var title :String="",
){
    /**
     * Exact, case-sensitive match, so the default empty status reads as inactive.
     */
    val isActive: Boolean get() = status == "ACTIVE"
}
