/*
 * Describes one operator's top-up options: display images, a default flag, recharge types and two
 * prefix lists.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class MnoTopUpBasedEntity(
    val title: String,
    val mno: String,
    val status: String,
    val imageUrl: String,
    val iconUrl: String,
    val isDefault: Boolean,
    val rechargeTypes: List<RechargeTypesEntity>,
    val validPrefixes: List<String>,
    val postPaidPrefixes: List<String>
)
