/*
 * Holds nullable barcode fields such as amount, terminal and client, plus data entries that
 * default to an empty list, not null.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class BarcodeTypeEntity(
    var amount: Long? = null,
    var terminalId: String? = null,
    var provider: String? = null,
    var branchTitle: String? = null,
    var type: String? = null,
    var title: String? = null,
    var clientId: String? = null,
    var amountIsExist: Boolean? = null,
    var data: List<BarcodeTypeDataEntity>? = listOf()
)
