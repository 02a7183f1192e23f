/*
 * Groups a direct-debit contract's bank title, optional bank name and image, selectable price
 * items and expiry date options.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity

data class DirectDebitContractEntity(
    val bankTitle: String,
    val bankName: String?,
    val imageUrl: String?,
    val amountList: List<PriceItemEntity>?,
    val expiryDate: List<ExpiryDateEntity>?,
)
