/*
 * One mno's top-up option with recharge types, a default flag and valid prefixes; status and
 * imageUrl may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TopUpMnoBasedEntity(
    val title: String,
    val mno: String,
    val status: String?,
    val imageUrl: String?,
    val isDefault: Boolean,
    val rechargeTypeEntity: List<RechargeTypeEntity>,
    val validPrefixes : List<String>
)
