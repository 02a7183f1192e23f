/*
 * Holds one charity participation transaction: amount, category, charity, city and client ids,
 * timestamps and audit fields, most as strings.
 */
package com.telnorio.hazer.core.data.source.entity.charity

data class CharityParticipateTransactionEntity(
    val amount: Int,
    val categoryId: String,
    val charityId: String,
    val cityId: String,
    val clientId: String,
    val expts: String,
    val createdts: String,
    val creator: String,
    val description: String?,
    val id: String?,
    val provinceId: String?,
    val status: String?,
    val type: String,
    val updatedts: String,
    val updater: String?
) {
    /**
     * Status lists only COMPLETED, while the status field itself is a nullable String, not this
     * enum.
     */
    enum class Status {
        COMPLETED
    }
}
