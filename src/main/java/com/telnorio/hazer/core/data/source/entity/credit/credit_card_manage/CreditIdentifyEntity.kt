/*
 * Mutable holder for an optional first name, last name and user attributes.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CreditIdentifyEntity(
    var firstname: String? = null,
    var lastname: String? = null,
    var userAttributesRemoteResponse: UserAttributesEntity? = null
)
